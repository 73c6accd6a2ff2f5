/*
 * Stand-in for the UID designer runtime's dialog (com.cs.uid.renderer.java.components.DialogWrapper),
 * written for this project over Swing: a window over the program's main window, modal when its modal
 * property says so; beforeShow fires before it shows, and dlgEnd closes it with a code.
 */
package com.cs.uid.renderer.java.components;

import com.cs.ui.mdi.MDIApp;
import com.cs.uid.renderer.java.components.event.UIEvent;

import java.awt.Dimension;

import javax.swing.JDialog;
import javax.swing.WindowConstants;

public class DialogWrapper extends ComponentWrapper {

	public static final int CANCEL = 2;

	private JDialog dialog;
	private int result = CANCEL;

	public String getTitle() {
		return properties.get("title");
	}

	/** Shows the dialog; a modal one returns the code that dlgEnd gave. */
	public int show() {
		fire("beforeShow", new UIEvent(this));
		dialog = new JDialog(MDIApp.getMainWnd(), getTitle());
		dialog.setModal(Boolean.parseBoolean(properties.get("modal")));
		dialog.setDefaultCloseOperation(WindowConstants.DISPOSE_ON_CLOSE);
		dialog.setContentPane(content);
		Dimension size = component.getSize();
		dialog.setSize(size.width > 0 ? size : new Dimension(400, 300));
		dialog.setLocationRelativeTo(MDIApp.getMainWnd());
		dialog.setVisible(true);
		return result;
	}

	public void dlgEnd(int code) {
		result = code;
		if (dialog != null)
			dialog.dispose();
	}
}
