/*
 * Reads a saved declaration XML file and writes a PDF next to it. The PDF opens with the root's
 * kodVer attribute and then has one paragraph per element, walked depth first. An element with
 * child elements prints its tag and recurses with four more spaces of indent; any other element
 * prints "tag: text".
 */
import com.cs.util.XMLUtils;
import com.lowagie.text.Document;
import com.lowagie.text.Paragraph;
import com.lowagie.text.pdf.PdfWriter;

import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

/**
 * Prints a saved declaration: a PDF beside its XML file, with the same name, listing the form code
 * and each element's name and value.
 */
public class PrintPdf {

	public static void print(String inXML) throws Exception {
		Element root;
		InputStream in = new FileInputStream(inXML);
		try {
			root = XMLUtils.readDocument(in).getDocumentElement();
		} finally {
			in.close();
		}
		Document pdf = new Document();
		// Only a trailing lower-case .xml is dropped before .pdf is added, so a.xml gives a.pdf
		// and a.XML gives a.XML.pdf.
		PdfWriter.getInstance(pdf, new FileOutputStream(inXML.replaceAll("\\.xml$", "") + ".pdf"));
		pdf.open();
		try {
			pdf.add(new Paragraph(root.getAttribute("kodVer")));
			add(pdf, root, "");
		} finally {
			// The document is closed even when adding a paragraph throws, so the writer still
			// finishes the file it opened.
			pdf.close();
		}
	}

	private static void add(Document pdf, Element parent, String indent) throws Exception {
		for (Node n = parent.getFirstChild(); n != null; n = n.getNextSibling()) {
			if (!(n instanceof Element))
				continue;
			Element e = (Element) n;
			if (XMLUtils.getElementByTagName(e, "*") != null) {
				pdf.add(new Paragraph(indent + e.getTagName()));
				add(pdf, e, indent + "    ");
			} else
				pdf.add(new Paragraph(indent + e.getTagName() + ": " + e.getTextContent()));
		}
	}
}
