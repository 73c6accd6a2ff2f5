/*
 * Stand-in for the UID designer runtime's MDI application (com.cs.ui.mdi.MDIApp), written for this
 * project: the running program, made when its main frame shows.
 */
package com.cs.ui.mdi;

import com.cs.uid.renderer.java.components.MDIMainFrameWrapper;

import javax.swing.JFrame;

public class MDIApp {

	private static MDIApp app;

	private final MDIMainFrameWrapper main;
	private final JFrame frame;

	public MDIApp(MDIMainFrameWrapper main, JFrame frame) {
		this.main = main;
		this.frame = frame;
		app = this;
	}

	public static MDIApp getApp() {
		return app;
	}

	public static JFrame getMainWnd() {
		return app == null ? null : app.frame;
	}

	public void openDocumentFile(String path) {
		main.openDocument(path);
	}

	public void showMessageBox(String message) {
		main.showMessageBox(message);
	}
}
