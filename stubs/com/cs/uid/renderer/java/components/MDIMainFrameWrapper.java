/*
 * Stand-in for the UID designer runtime's MDI main frame (com.cs.uid.renderer.java.components.MDIMainFrameWrapper),
 * written for this project over Swing: the program's window with its menu bar and a desktop of child
 * frames (class named by the childFrame property); it makes, opens and saves their documents through
 * their scripts, and keeps a recent-files list across runs, shown in its first menu.
 */
package com.cs.uid.renderer.java.components;

import com.cs.ui.mdi.MDIApp;

import java.awt.Component;
import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JDesktopPane;
import javax.swing.JFrame;
import javax.swing.JInternalFrame;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.event.InternalFrameAdapter;
import javax.swing.event.InternalFrameEvent;

import org.mozilla.javascript.JavaScriptException;
import org.mozilla.javascript.ScriptRuntime;

public class MDIMainFrameWrapper extends ComponentWrapper {

	/** What a child's writeDocument(os) writes to. */
	public static class DocumentWriter {
		private final StringBuilder text = new StringBuilder();
		private String encoding = "UTF-8";

		public void setEncoding(String encoding) {
			this.encoding = encoding;
		}

		public void printString(String s) {
			text.append(s);
		}
	}

	private static final File MRU_FILE = new File("mru.txt");
	private static final int MRU_SIZE = 8;
	private static List<String> mru;
	private static MDIMainFrameWrapper shown;

	private final JMenuBar menuBar = new JMenuBar();
	private final List<Component> mruItems = new ArrayList<Component>();
	private MDIChildFrameWrapper activeChild;
	private int documents;

	public MDIMainFrameWrapper() {
		super(new JDesktopPane());
	}

	public void addChild(ComponentWrapper child) {
		if (child.component instanceof JMenu) {
			child.parent = this;
			menuBar.add((JMenu) child.component);
			showMRU();
		} else
			super.addChild(child);
	}

	/** Shows the program's window. */
	public void show() {
		JFrame frame = new JFrame(properties.get("title"));
		new MDIApp(this, frame);
		shown = this;
		frame.setJMenuBar(menuBar);
		frame.setContentPane(content);
		frame.setSize(component.getWidth() > 0 ? component.getSize() : new java.awt.Dimension(1000, 750));
		frame.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
		frame.setLocationRelativeTo(null);
		frame.setVisible(true);
		showMRU();
	}

	private MDIChildFrameWrapper createChild(String title) throws Exception {
		final MDIChildFrameWrapper child = (MDIChildFrameWrapper) Class.forName(properties.get("childFrame"))
				.getDeclaredConstructor().newInstance();
		child.mainFrame = this;
		child.init();
		JInternalFrame f = (JInternalFrame) child.component;
		f.setTitle(title);
		f.addInternalFrameListener(new InternalFrameAdapter() {
			public void internalFrameActivated(InternalFrameEvent e) {
				activeChild = child;
			}

			public void internalFrameClosed(InternalFrameEvent e) {
				if (activeChild == child)
					activeChild = null;
			}
		});
		content.add(f);
		f.setVisible(true);
		activeChild = child;
		return child;
	}

	private void close(MDIChildFrameWrapper child) {
		((JInternalFrame) child.component).dispose();
		content.remove(child.component);
		if (activeChild == child)
			activeChild = null;
	}

	public ComponentWrapper getActiveChild() {
		return activeChild;
	}

	/** A child for a new document; its script's initialUpdate() makes the document. */
	public ComponentWrapper newDocument() throws Exception {
		MDIChildFrameWrapper child = createChild(String.valueOf(++documents));
		try {
			child.executeScriptFunction("initialUpdate", new Object[0]);
		} catch (Exception e) {
			close(child);
			throw e;
		}
		return child;
	}

	/** A child for the document in the file; on failure the message is shown and no child stays. */
	public ComponentWrapper openDocument(String path) {
		MDIChildFrameWrapper child = null;
		try {
			InputStream in = new FileInputStream(path);
			try {
				child = createChild(new File(path).getName());
				child.executeScriptFunction("readDocument", new Object[] { in });
				child.executeScriptFunction("initialUpdate", new Object[0]);
			} finally {
				in.close();
			}
			addToMRU(path);
			return child;
		} catch (Exception e) {
			e.printStackTrace();
			if (child != null)
				close(child);
			showMessageBox(e instanceof JavaScriptException ? ScriptRuntime.toString(((JavaScriptException) e).getValue())
					: e.toString());
			return null;
		}
	}

	/** Writes the child's document to the file through its updateData() and writeDocument(os). */
	public void saveDocument(ComponentWrapper child, String path) throws Exception {
		child.executeScriptFunction("updateData", new Object[0]);
		DocumentWriter os = new DocumentWriter();
		child.executeScriptFunction("writeDocument", new Object[] { os });
		File file = new File(path);
		if (file.getAbsoluteFile().getParentFile() != null)
			file.getAbsoluteFile().getParentFile().mkdirs();
		Files.write(file.toPath(), os.text.toString().getBytes(os.encoding));
		addToMRU(path);
	}

	private static synchronized List<String> mru() {
		if (mru == null) {
			mru = new ArrayList<String>();
			try {
				if (MRU_FILE.exists())
					mru.addAll(Files.readAllLines(MRU_FILE.toPath(), StandardCharsets.UTF_8));
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		return mru;
	}

	private static synchronized void mruChanged() {
		try {
			Files.write(MRU_FILE.toPath(), mru(), StandardCharsets.UTF_8);
		} catch (Exception e) {
			e.printStackTrace();
		}
		if (shown != null)
			shown.showMRU();
	}

	static void addToMRU(String path) {
		String p = new File(path).getAbsolutePath();
		mru().remove(p);
		mru().add(0, p);
		while (mru().size() > MRU_SIZE)
			mru().remove(MRU_SIZE);
		mruChanged();
	}

	public void removeFromMRUList(String path) {
		if (mru().remove(new File(path).getAbsolutePath()))
			mruChanged();
	}

	/** The recent files, below the first menu's own items. */
	private void showMRU() {
		if (menuBar.getMenuCount() == 0)
			return;
		JMenu first = menuBar.getMenu(0);
		for (Component c : mruItems)
			first.remove(c);
		mruItems.clear();
		if (mru().isEmpty())
			return;
		first.addSeparator();
		mruItems.add(first.getMenuComponent(first.getMenuComponentCount() - 1));
		for (int i = 0; i < mru().size(); i++) {
			final String path = mru().get(i);
			JMenuItem item = new JMenuItem((i + 1) + " " + path);
			item.addActionListener(e -> openDocument(path));
			first.add(item);
			mruItems.add(item);
		}
	}
}
