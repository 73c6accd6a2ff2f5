/*
 * Stand-in for the UID designer runtime's focus order (com.cs.uid.renderer.java.runtime.FocusControlPolicy):
 * Tab moves through the added components in the order they were added, then on as Swing's layout order.
 */
package com.cs.uid.renderer.java.runtime;

import java.awt.Component;
import java.awt.Container;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JComponent;
import javax.swing.LayoutFocusTraversalPolicy;

public class FocusControlPolicy extends LayoutFocusTraversalPolicy {

	private final List<Component> order = new ArrayList<Component>();

	public void addComponent(JComponent c) {
		order.add(c);
	}

	private Component step(Component from, int by) {
		for (int i = order.indexOf(from) + by; from != null && order.contains(from) && i >= 0 && i < order.size(); i += by) {
			Component c = order.get(i);
			if (c.isShowing() && c.isEnabled() && c.isFocusable())
				return c;
		}
		return null;
	}

	public Component getComponentAfter(Container root, Component c) {
		Component next = step(c, 1);
		return next != null ? next : super.getComponentAfter(root, c);
	}

	public Component getComponentBefore(Container root, Component c) {
		Component prev = step(c, -1);
		return prev != null ? prev : super.getComponentBefore(root, c);
	}
}
