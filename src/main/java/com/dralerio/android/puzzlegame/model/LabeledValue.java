/*
 * Pairs a text label with an int value, each with its own getter and setter.
 */
package com.dralerio.android.puzzlegame.model;

public class LabeledValue
{
	private String label;
	private int value;
	public String getLabel()
	{
		return label;
	}
	public void setValue(int value)
	{
		this.value = value;
	}
	public void setLabel(String label)
	{
		this.label = label;
	}
	public int getValue()
	{
		return value;
	}

	
}
