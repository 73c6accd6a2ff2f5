/*
 * Stand-in for the UID designer runtime's MDI child frame (com.cs.uid.renderer.java.components.MDIChildFrameWrapper),
 * written for this project over Swing: one document's internal frame inside the main frame.
 */
package com.cs.uid.renderer.java.components;

import javax.swing.JInternalFrame;

public class MDIChildFrameWrapper extends ComponentWrapper {

	MDIMainFrameWrapper mainFrame;

	public MDIChildFrameWrapper() {
		super(new JInternalFrame("", true, true, true, true));
		content = ((JInternalFrame) component).getContentPane();
		content.setLayout(null);
	}

	public MDIMainFrameWrapper getMainFrame() {
		return mainFrame;
	}
}
