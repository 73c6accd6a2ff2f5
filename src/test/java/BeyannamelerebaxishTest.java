/*
 * Tests the declaration browser dialog against a real beyannameler folder in the working
 * directory. The dialog lists entries in TableDir and the files of the selected one in TableByn.
 * Each test starts from two folders holding one file each. shown() builds the dialog and fires
 * beforeShow, after which the tables are expected to be filled.
 */
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.cs.uid.renderer.java.components.TableWrapper;
import com.cs.uid.renderer.java.components.event.UIEvent;

import java.io.File;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/** Browsing beyannameler/, through the dialog's own script. */
class BeyannamelerebaxishTest {

	private final File dir = new File("beyannameler");

	@BeforeEach
	void files() throws Exception {
		// Removes anything left by earlier tests, so the row counts start from the two known
		// folders.
		TestSupport.delete(dir);
		new File(dir, "1111111111").mkdirs();
		new File(dir, "2222222222").mkdirs();
		new File(dir, "1111111111/a.xml").createNewFile();
		new File(dir, "2222222222/b.xml").createNewFile();
	}

	private beyannamelerebaxish shown() throws Exception {
		beyannamelerebaxish d = new beyannamelerebaxish();
		d.init();
		d.fire("beforeShow", new UIEvent(d));
		return d;
	}

	@Test
	void listsFoldersAndTheSelectedFoldersFiles() throws Exception {
		beyannamelerebaxish d = shown();
		TableWrapper folders = (TableWrapper) d.TableDir;
		TableWrapper files = (TableWrapper) d.TableByn;
		assertEquals(2, folders.getRowCount());
		assertEquals(0, folders.getSelectedRow());
		String first = (String) folders.getData(0, 0);
		// The test does not fix the folder order, so the expected file depends on which folder is
		// in row 0; row 0 is selected when the dialog is shown.
		assertEquals(first.startsWith("1") ? "a.xml" : "b.xml", files.getData(0, 0));
		folders.setSelectedRow(1);
		assertEquals(1, files.getRowCount());
		assertEquals(first.startsWith("1") ? "b.xml" : "a.xml", files.getData(0, 0));
	}

	@Test
	void aMissingFolderOrAPlainFileListsNothing() throws Exception {
		TestSupport.delete(dir);
		beyannamelerebaxish d = new beyannamelerebaxish();
		d.init();
		// loadDirByn is called directly, without beforeShow, while the folder is missing; TableDir
		// stays empty.
		d.executeScriptFunction("loadDirByn", new Object[0]);
		assertEquals(0, ((TableWrapper) d.TableDir).getRowCount());

		dir.mkdirs();
		// A plain file at the top level is listed in TableDir like a folder, but it has no files
		// of its own, so TableByn stays empty.
		new File(dir, "qeyd.txt").createNewFile();
		d.executeScriptFunction("loadDirByn", new Object[0]);
		assertEquals("qeyd.txt", ((TableWrapper) d.TableDir).getData(0, 0));
		assertEquals(0, ((TableWrapper) d.TableByn).getRowCount());
	}

	@Test
	void deleteRemovesTheFileAndItsRecentFilesEntry() throws Exception {
		File file = new File(dir, "1111111111/a.xml");
		new File(dir, "1111111111/c.xml").createNewFile();
		bdp_mf program = new bdp_mf();
		program.init();
		program.yeniBeyannameTipi = "XNOTARUS_1";
		// A real declaration is saved over a.xml so that its path enters the recent files list;
		// deleting it from the dialog must also drop that entry.
		program.saveDocument(program.newDocument(), file.getPath());
		assertTrue(TestSupport.recentFiles().contains(file.getAbsolutePath()));
		beyannamelerebaxish d = shown();
		TableWrapper folders = (TableWrapper) d.TableDir;
		TableWrapper files = (TableWrapper) d.TableByn;
		if (!folders.getData(0, 0).equals("1111111111"))
			folders.setSelectedRow(1);
		files.setSelectedRow(files.getData(0, 0).equals("a.xml") ? 0 : 1);
		// The confirmation function is replaced in the dialog's script so no window opens; the
		// asserts after each click show that 1 is taken as No and 0 as Yes.
		TestSupport.script(d, "function he_yox_mesaji(msg, title) { return 1; }");
		d.btnDelete.fireUserEvent("clicked");
		assertTrue(file.exists(), "answered No, the file stays");

		TestSupport.script(d, "function he_yox_mesaji(msg, title) { return 0; }");
		d.btnDelete.fireUserEvent("clicked");
		assertFalse(file.exists());
		// After the deletion the file list is reloaded, and only c.xml remains.
		assertEquals(1, files.getRowCount());
		assertEquals("c.xml", files.getData(0, 0));
		assertFalse(TestSupport.recentFiles().contains(file.getAbsolutePath()));
	}
}
