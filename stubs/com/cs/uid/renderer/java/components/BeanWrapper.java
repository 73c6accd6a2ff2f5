/*
 * Stand-in for the UID designer runtime's bean (com.cs.uid.renderer.java.components.BeanWrapper),
 * written for this project over Swing: a reusable block of widgets on a panel, titled by a border,
 * that fires its own named events to its listeners.
 */
package com.cs.uid.renderer.java.components;

import javax.swing.BorderFactory;
import javax.swing.JPanel;

public class BeanWrapper extends ComponentWrapper {

	public String[] getBeanEvents() {
		return new String[0];
	}

	public void setPropertyAsText(String property, String value) {
		super.setPropertyAsText(property, value);
		if (property.equals("title"))
			((JPanel) component).setBorder(BorderFactory.createTitledBorder(value));
	}
}
