/*
 * Stand-in for the UID designer runtime's init event (com.cs.uid.renderer.java.components.event.InitEvent),
 * written for this project: the event that a screen's init() hands to its script's this_init.
 */
package com.cs.uid.renderer.java.components.event;

public class InitEvent extends UIEvent {
	public InitEvent(Object source) {
		super(source);
	}
}
