/*
 * Tests the IMNQFP_1 form both alone, created from its bean description, and inside a bdp_mf
 * window from newDeclaration, which sets the type as the menu handler does. The checks cover the
 * row 1302 calculation and cell editability, and the ozel XML round trip. They also cover
 * reopening an empty declaration, the kontrol question for the empty box, and the PDF that print
 * writes beside a saved .xml file.
 */
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.cs.uid.renderer.java.components.CheckBoxWrapper;
import com.cs.uid.renderer.java.components.ComponentWrapper;
import com.cs.uid.renderer.java.components.TableColumnWrapper;
import com.cs.uid.renderer.java.components.TableWrapper;
import com.lowagie.text.pdf.PdfReader;
import com.lowagie.text.pdf.parser.PdfTextExtractor;

import java.io.File;

import org.junit.jupiter.api.Test;

/** The IMNQFP_1 form, made as bdp_cf makes it, and printing a saved declaration. */
class ImnqfpTest {

	/**
	 * Set by newDeclaration; the tests that call it use this frame to save and reopen.
	 */
	private bdp_mf program;

	/**
	 * Each call builds a separate form, so a fresh one can receive loaded data.
	 */
	private imnqfp_1 form() throws Exception {
		return (imnqfp_1) ComponentWrapper.create("bean:IMNQFP_1.xml");
	}

	/** A new IMNQFP_1 declaration in the program's window, as its menu item makes one. */
	private ComponentWrapper newDeclaration() throws Exception {
		program = new bdp_mf();
		program.init();
		// The type is set before newDocument, as the script handler does, so the child builds an
		// IMNQFP_1 form.
		program.yeniBeyannameTipi = "IMNQFP_1";
		return program.newDocument();
	}

	@Test
	void row1302IsRow1300TimesRow1301Percent() throws Exception {
		imnqfp_1 form = form();
		TableWrapper t = (TableWrapper) form.tableIxrac;
		// Row 1301 starts at 5, so 2000 in row 1300 gives 2000 × 5 / 100 = 100.00 in row 1302.
		assertEquals("5", t.getData(TestSupport.row(t, "1301"), 1));
		t.setData(TestSupport.row(t, "1300"), 1, "2000");
		assertEquals("100.00", t.getData(TestSupport.row(t, "1302"), 1).toString());

		// colOdenisMeblegi is read-only while row 1301 is selected and editable for row 1300, so
		// the flag follows the selected row.
		t.setSelectedRow(TestSupport.row(t, "1301"));
		assertTrue(((TableColumnWrapper) form.colOdenisMeblegi).isReadOnly());
		t.setSelectedRow(TestSupport.row(t, "1300"));
		assertFalse(((TableColumnWrapper) form.colOdenisMeblegi).isReadOnly());
	}

	@Test
	void ozelRoundTrip() throws Exception {
		imnqfp_1 form = form();
		TableWrapper t = (TableWrapper) form.tableIxrac;
		t.setData(TestSupport.row(t, "1300"), 1, "3000");
		// getBeyannameOzel returns the ozel XML as a string. Loading it into a fresh form restores
		// 3000 and the default 5, and row 1302 is recomputed as 3000 × 5 / 100 = 150.00.
		String ozel = (String) form.executeScriptFunction("getBeyannameOzel", new Object[0]);
		imnqfp_1 fresh = form();
		fresh.executeScriptFunction("loadBeyannameOzel", new Object[] { TestSupport.xml(ozel) });
		TableWrapper t2 = (TableWrapper) fresh.tableIxrac;
		assertEquals("3000", t2.getData(TestSupport.row(t2, "1300"), 1));
		assertEquals("5", t2.getData(TestSupport.row(t2, "1301"), 1));
		assertEquals("150.00", t2.getData(TestSupport.row(t2, "1302"), 1));
	}

	@Test
	void anEmptyDeclarationReopensTickedAndSumsAgain() throws Exception {
		ComponentWrapper child = newDeclaration();
		((CheckBoxWrapper) ((imnqfp_1) TestSupport.var(child, "bean")).cbBosByn).setSelected(true);
		File saved = new File("beyannameler/bos/IMNQFP.xml");
		program.saveDocument(child, saved.getPath());
		imnqfp_1 form = (imnqfp_1) TestSupport.var(program.openDocument(saved.getPath()), "bean");
		assertTrue(((CheckBoxWrapper) form.cbBosByn).isSelected());
		((CheckBoxWrapper) form.cbBosByn).setSelected(false);
		TableWrapper t = (TableWrapper) form.tableIxrac;
		// After reopening, the box is unticked, and calculation must resume: 2000 again gives
		// 100.00.
		t.setData(TestSupport.row(t, "1300"), 1, "2000");
		assertEquals("100.00", t.getData(TestSupport.row(t, "1302"), 1).toString());
	}

	@Test
	void theEmptyBoxAsksBeforePassing() throws Exception {
		imnqfp_1 form = form();
		TestSupport.fillBlocks(form.beanBeyannameUmumiIdare, form.beanBeyannameUmumiKisisel, "1234567890", "2024");
		((CheckBoxWrapper) form.cbBosByn).setSelected(true);
		TestSupport.Parent parent = new TestSupport.Parent();
		// answer is the reply to the question kontrol asks when the box is ticked. With false,
		// kontrol returns false; with true, it passes. Each call adds one message, two in all.
		parent.answer = false;
		assertEquals(Boolean.FALSE, form.executeScriptFunction("kontrol", new Object[] { parent }));
		parent.answer = true;
		assertEquals(Boolean.TRUE, form.executeScriptFunction("kontrol", new Object[] { parent }));
		assertEquals(2, parent.messages.size());
	}

	@Test
	void printWritesAPdfBesideTheSavedFile() throws Exception {
		ComponentWrapper child = newDeclaration();
		imnqfp_1 form = (imnqfp_1) TestSupport.var(child, "bean");
		TableWrapper t = (TableWrapper) form.tableIxrac;
		t.setData(TestSupport.row(t, "1300"), 1, "2000");
		File saved = new File("beyannameler/print/IMNQFP.xml");
		program.saveDocument(child, saved.getPath());
		// print gets the .xml path and writes a .pdf with the same base name beside it, the name
		// the menu handler reports.
		form.executeScriptFunction("print", new Object[] { saved.getPath() });
		PdfReader pdf = new PdfReader("beyannameler/print/IMNQFP.pdf");
		String text = new PdfTextExtractor(pdf).getTextFromPage(1);
		pdf.close();
		assertTrue(text.contains("IMNQFP_1"), text);
		// The page text shows both the 2000 entered and the computed 100.00 under the same label.
		assertTrue(text.contains("odenisDerecesi: 2000"), text);
		assertTrue(text.contains("odenisDerecesi: 100.00"), text);
	}
}
