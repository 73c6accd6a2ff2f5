/*
 * Stand-in for the UID designer runtime's event object, written for this project: what a script
 * handler receives (source; for dataChanged also type, row and column).
 */
package com.cs.uid.renderer.java.components.event;

public class UIEvent {
	public final int UPDATE = 1;
	public Object source;
	public int type;
	public int row = -1;
	public int column = -1;

	public UIEvent(Object source) {
		this.source = source;
	}
}
