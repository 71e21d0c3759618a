/*
 * Holds a path and a name, set through setters; there are no getters.
 */
package com.dralerio.android.puzzlegame.model;

public class FileInfo
{
	String path;
	String name;

	public void setPath(String path)
	{
		this.path = path;
	}
	
	public void setName(String name)
	{
		this.name = name;
	}
}
