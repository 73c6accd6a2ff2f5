import com.cs.uid.renderer.java.components.ComboWrapper;
import com.cs.uid.renderer.java.components.ComponentWrapper;
import com.cs.uid.renderer.java.components.TextWrapper;
import com.cs.uid.renderer.java.runtime.ScriptRunTime;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.mozilla.javascript.Context;
import org.mozilla.javascript.Wrapper;

/** What the tests share: a screen's script variables, and a parent that records its messages. */
class TestSupport {

	/** A parent window that records what it would show and answers confirm as told. */
	static class Parent extends ComponentWrapper {
		/**
		 * Every msgBox and confirm text, in the order shown, so tests can check by index.
		 */
		final List<String> messages = new ArrayList<String>();
		/**
		 * What confirm answers; yes unless a test sets it to false.
		 */
		boolean answer = true;

		public void msgBox(String message) {
			messages.add(message);
		}

		public boolean confirm(String message) {
			messages.add(message);
			return answer;
		}
	}

	static Object var(ComponentWrapper screen, String name) {
		// Rhino wraps Java objects handed to a script; this gives back the Java object, while
		// script numbers and strings come back as they are.
		Object v = screen.scope.get(name, screen.scope);
		return v instanceof Wrapper ? ((Wrapper) v).unwrap() : v;
	}

	/** Runs code in the screen's script scope, e.g. to answer a question box in place of the user. */
	static void script(ComponentWrapper screen, String code) throws Exception {
		// Enter and exit must pair on this thread, so exit sits in finally and runs even when the
		// code throws.
		Context cx = ScriptRunTime.enter();
		try {
			cx.evaluateString(screen.scope, code, "test", 1, null);
		} finally {
			Context.exit();
		}
	}

	/** The row whose lookup cell has that code. */
	static int row(com.cs.uid.renderer.java.components.TableWrapper t, String kod2) {
		// Column 0 must hold lookup entries, or the cast fails; -1 when no row has that code.
		for (int i = 0; i < t.getRowCount(); i++)
			if (((com.cs.uid.renderer.java.components.LookupList.Entry) t.getData(i, 0)).getKey().equals(kod2))
				return i;
		return -1;
	}

	/** The recent-files list as the program keeps it. */
	static List<String> recentFiles() throws Exception {
		// The file sits in the working directory; reading throws when it does not exist yet.
		return java.nio.file.Files.readAllLines(new File("mru.txt").toPath());
	}

	static void type(ComponentWrapper edit, String text) {
		((TextWrapper) edit).setText(text);
	}

	static String text(ComponentWrapper w) {
		return String.valueOf(w.getProperty("text"));
	}

	/** Fills a form's three blocks as a user would: tax office 2, quarterly, the year, quarter 1, a Fiziki VÖEN. */
	static void fillBlocks(ComponentWrapper idare, ComponentWrapper kimlik, String vkn, String year) {
		azidaribilgilerbean i = (azidaribilgilerbean) idare;
		((ComboWrapper) i.leVD).setSelectedIndex(1);
		type(i.ebIl, year);
		((ComboWrapper) i.cmbRub).setSelectedIndex(0);
		azkimlikbilgileribean k = (azkimlikbilgileribean) kimlik;
		((ComboWrapper) k.cmbOdeyiciNovu).setSelectedItem("Fiziki");
		type(k.ebVKNo, vkn);
		type(k.ebSoyad, "MAMMADOV");
		type(k.ebAd, "ALI");
	}

	static org.w3c.dom.Element xml(String text) throws Exception {
		// The text goes in as UTF-8 bytes, so letters such as ə survive parsing.
		return com.cs.util.XMLUtils.readDocument(new java.io.ByteArrayInputStream(text.getBytes("UTF-8")))
				.getDocumentElement();
	}

	static void delete(File f) {
		// listFiles gives null for a plain file or an unreadable folder, which ends the recursion
		// there.
		File[] children = f.listFiles();
		if (children != null)
			for (File c : children)
				delete(c);
		// The result is ignored, so a file that cannot be deleted stays without any error.
		f.delete();
	}
}
