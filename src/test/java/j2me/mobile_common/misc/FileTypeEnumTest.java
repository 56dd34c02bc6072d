/*
 * Checks that FileTypeEnum maps a path's extension to a type constant whatever its letter case,
 * with -1 when there is no extension, and checks the leaf-name and per-OS separator helpers.
 */
package j2me.mobile_common.misc;

import static org.junit.Assert.*;

import java.io.File;

import org.junit.Test;

public class FileTypeEnumTest {

	@Test
	public void typeByExtensionLeafNameAndSeparatorPerOs() {
		assertEquals(FileTypeEnum.WORD, FileTypeEnum.getFileTypeEnum("C:\\a.b\\Report.DOC"));
		assertEquals(FileTypeEnum.DOCX, FileTypeEnum.getFileTypeEnum("r.docx"));
		assertEquals(FileTypeEnum.EXCEL, FileTypeEnum.getFileTypeEnum("r.xls"));
		assertEquals(FileTypeEnum.PDF, FileTypeEnum.getFileTypeEnum("r.pdf"));
		assertEquals(FileTypeEnum.TXT, FileTypeEnum.getFileTypeEnum("r.txt"));
		assertEquals(FileTypeEnum.HTML, FileTypeEnum.getFileTypeEnum("r.htm"));
		assertEquals(FileTypeEnum.HTML, FileTypeEnum.getFileTypeEnum("r.Html"));
		assertEquals(-1, FileTypeEnum.getFileTypeEnum("README"));
		// Only the part after the last dot counts as the extension, so a.tar.gz gives gz.
		assertEquals("gz", FileTypeEnum.getExtension("/x/a.tar.gz"));

		char win = FileTypeEnum.getFileSeperatorFromOsEnum(FileTypeEnum.OS_WINDOWS);
		assertEquals("Report.doc", FileTypeEnum.getLeafName("C:\\a\\Report.doc", win));
		// Linux, Mac and Solaris all give a separator that cuts /home/a/b.pdf down to b.pdf.
		for (int os : new int[] {FileTypeEnum.OS_LINUX, FileTypeEnum.OS_MAC, FileTypeEnum.OS_SOLARIS})
			assertEquals("b.pdf", FileTypeEnum.getLeafName("/home/a/b.pdf", FileTypeEnum.getFileSeperatorFromOsEnum(os)));
		// A path with no separator is its own leaf name, and a null path gives null.
		assertEquals("b.pdf", FileTypeEnum.getLeafName("b.pdf", '/'));
		assertNull(FileTypeEnum.getLeafName(null, '/'));
		// getFileSeparator follows the running JVM's File.separatorChar.
		assertEquals(File.separatorChar, FileTypeEnum.getFileSeparator());
	}
}
