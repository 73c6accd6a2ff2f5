/*
 * Drives a full bdp_mf through its menu items and frame methods and checks the files written under
 * beyannameler/ and the child frames that come back. Before each test a fresh frame is built whose
 * msgBox collects messages in shown. The folder for the test taxpayer number is deleted, so a
 * saved file comes from the current run. The tests cover saving from the menu and reopening, an
 * empty declaration marked by its check box, and malformed files that must leave no child open.
 */
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.cs.uid.renderer.java.components.CheckBoxWrapper;
import com.cs.uid.renderer.java.components.ComponentWrapper;
import com.cs.uid.renderer.java.components.TableWrapper;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JInternalFrame;
import javax.swing.JMenuItem;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/** The program's start, and new, save and open through bdp_cf. */
class BdpTest {

	/**
	 * Messages the frame would have displayed, in order; shown.get(0) is the first.
	 */
	private final List<String> shown = new ArrayList<String>();
	private bdp_mf program;

	@BeforeEach
	void start() throws Exception {
		// The override sends the script's confirmation text into shown instead of a message
		// window.
		program = new bdp_mf() {
			public void msgBox(String message) {
				shown.add(message);
			}
		};
		program.init();
		// Clears the folder that the saved declaration goes into, so the checks on its content
		// read this run's output.
		TestSupport.delete(new File("beyannameler/1234567890"));
	}

	/**
	 * Clicking the item runs the script handler, which sets the type and calls newDocument; a new
	 * declaration's child is expected to be titled 1 - XNOTARUS, and its form is read from the
	 * child's script variable bean.
	 */
	private xnotarus_1 newXnotarus() throws Exception {
		((JMenuItem) program.miYeniXnotarus.getComponent()).doClick();
		ComponentWrapper child = program.getActiveChild();
		assertEquals("1 - XNOTARUS", ((JInternalFrame) child.getComponent()).getTitle());
		return (xnotarus_1) TestSupport.var(child, "bean");
	}

	@Test
	void saveAndReopenADeclaration() throws Exception {
		xnotarus_1 form = newXnotarus();
		TestSupport.fillBlocks(form.beanIdariBilgiler, form.beanUmumiMalumat, "1234567890", "2024");
		TableWrapper t = (TableWrapper) form.tblVergiler;
		// Only row 0, column 2 is set; the 100.00 in column 3 after reopening is calculated from
		// this 1000, not typed.
		t.setData(0, 2, "1000");
		((JMenuItem) program.miYaddaSaxla.getComponent()).doClick();
		// Built from 2 and 2024-1, which match the vdKodu and donem that GenelTest gets from the
		// same fillBlocks values, plus the taxpayer number; the folder has the number as its name.
		File saved = new File("beyannameler/1234567890/C_2_1234567890_XNOTARUS_2024-1_v_1.xml");
		assertEquals("Bəyannamə yadda saxlanıldı: " + saved.getPath(), shown.get(0));
		String xml = new String(Files.readAllBytes(saved.toPath()), StandardCharsets.UTF_8);
		assertTrue(xml.contains("kodVer=\"XNOTARUS_1\""), xml);
		assertTrue(xml.contains("error=\"xeta_yoxdur\""), xml);
		assertTrue(xml.contains("<genel>") && xml.contains("<ozel>"), xml);

		// A reopened child is titled with the file name rather than a number, and its absolute
		// path is added to the recent files list.
		ComponentWrapper reopened = program.openDocument(saved.getPath());
		assertEquals(saved.getName() + " - XNOTARUS", ((JInternalFrame) reopened.getComponent()).getTitle());
		xnotarus_1 again = (xnotarus_1) TestSupport.var(reopened, "bean");
		TableWrapper t2 = (TableWrapper) again.tblVergiler;
		assertEquals("1000", t2.getData(0, 2));
		assertEquals("100.00", t2.getData(0, 3).toString());
		assertEquals("MAMMADOV", TestSupport.text(((azkimlikbilgileribean) again.beanUmumiMalumat).ebSoyad));
		assertEquals("2024", TestSupport.text(((azidaribilgilerbean) again.beanIdariBilgiler).ebIl));
		assertTrue(TestSupport.recentFiles().contains(saved.getAbsolutePath()));
	}

	@Test
	void anEmptyDeclarationIsSavedAsBeyanimYok() throws Exception {
		xnotarus_1 form = newXnotarus();
		TestSupport.fillBlocks(form.beanIdariBilgiler, form.beanUmumiMalumat, "1234567890", "2024");
		TestSupport.script(form, "calculate = false;");
		((CheckBoxWrapper) form.cbBosByn).setSelected(true);
		TestSupport.script(form, "calculate = true;");
		// Saving directly with saveDocument skips the menu and its kontrol. The empty declaration
		// is written with a beyanimYok element and no ozel part, and reopening ticks the box
		// again.
		File saved = new File("beyannameler/bos.xml");
		program.saveDocument(program.getActiveChild(), saved.getPath());
		String xml = new String(Files.readAllBytes(saved.toPath()), StandardCharsets.UTF_8);
		assertTrue(xml.contains("<beyanimYok />") && !xml.contains("<ozel>"), xml);
		xnotarus_1 again = (xnotarus_1) TestSupport.var(program.openDocument(saved.getPath()), "bean");
		assertTrue(((CheckBoxWrapper) again.cbBosByn).isSelected());
	}

	@Test
	void aMalformedFileShowsTheScriptsMessageAndLeavesNoChild() throws Exception {
		List<String> messages = new ArrayList<String>();
		// This frame overrides showMessageBox, not msgBox; the open errors below are expected to
		// reach it.
		bdp_mf p = new bdp_mf() {
			public void showMessageBox(String message) {
				messages.add(message);
			}
		};
		p.init();
		File bad = new File("beyannameler/bad.xml");
		bad.getParentFile().mkdirs();
		// The truncated start tag makes the XML unreadable. openDocument returns null, the message
		// begins with the fixed text followed by detail, and no child is added to the frame's
		// container.
		Files.write(bad.toPath(), "<beyanname kodVer=".getBytes(StandardCharsets.UTF_8));
		assertNull(p.openDocument(bad.getPath()));
		assertTrue(messages.get(0).startsWith("Bəyannamə faylı düzgün deyil : "), messages.toString());
		assertNull(p.getActiveChild());
		assertEquals(0, ((java.awt.Container) p.getComponent()).getComponentCount());

		// A well-formed but empty root gives the same text with nothing appended.
		Files.write(bad.toPath(), "<beyanname />".getBytes(StandardCharsets.UTF_8));
		assertNull(p.openDocument(bad.getPath()));
		assertEquals("Bəyannamə faylı düzgün deyil", messages.get(1));
	}
}
