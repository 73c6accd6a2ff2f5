/*
 * Part of the stand-in for the UID designer runtime's widgets, written for this project over Swing:
 * Label, Edit, Button, Menu and MenuItem, with their text; buttons fire clicked, an Edit fires
 * dataChanged when its text changes.
 */
package com.cs.uid.renderer.java.components;

import com.cs.uid.renderer.java.components.event.UIEvent;

import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.AbstractButton;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.SwingConstants;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;
import javax.swing.text.JTextComponent;

public class TextWrapper extends ComponentWrapper {

	TextWrapper(JComponent c) {
		super(c);
		if (c instanceof JButton)
			((JButton) c).setMargin(new Insets(0, 2, 0, 2));
		if (c instanceof AbstractButton)
			((AbstractButton) c).addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					fire("clicked", new UIEvent(TextWrapper.this));
				}
			});
		if (c instanceof JTextComponent)
			((JTextComponent) c).getDocument().addDocumentListener(new DocumentListener() {
				public void insertUpdate(DocumentEvent e) {
					changed();
				}

				public void removeUpdate(DocumentEvent e) {
					changed();
				}

				public void changedUpdate(DocumentEvent e) {
				}
			});
	}

	private void changed() {
		UIEvent e = new UIEvent(this);
		e.type = e.UPDATE;
		fire("dataChanged", e);
	}

	public String getText() {
		if (component instanceof JLabel)
			return ((JLabel) component).getText();
		if (component instanceof AbstractButton)
			return ((AbstractButton) component).getText();
		return ((JTextComponent) component).getText();
	}

	public void setText(String text) {
		if (text == null)
			text = "";
		if (component instanceof JLabel)
			((JLabel) component).setText(lines(text));
		else if (component instanceof AbstractButton)
			((AbstractButton) component).setText(lines(text));
		else if (!text.equals(getText()))
			((JTextComponent) component).setText(text);
	}

	public boolean isReadOnly() {
		return component instanceof JTextComponent && !((JTextComponent) component).isEditable();
	}

	public void setReadOnly(boolean readOnly) {
		if (component instanceof JTextComponent)
			((JTextComponent) component).setEditable(!readOnly);
	}

	public void setPropertyAsText(String property, String value) {
		super.setPropertyAsText(property, value);
		if (property.equals("text"))
			setText(value);
		else if (property.equals("readOnly"))
			setReadOnly(Boolean.parseBoolean(value));
		else if (property.equals("alignment") && component instanceof JLabel)
			((JLabel) component).setHorizontalAlignment(value.equals("center") ? SwingConstants.CENTER
					: value.equals("right") ? SwingConstants.RIGHT : SwingConstants.LEFT);
	}

	public Object getProperty(String property) {
		return property.equals("text") ? getText() : super.getProperty(property);
	}
}
