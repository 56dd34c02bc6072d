/*
 * Tests the J2Me_Util helpers one group at a time. The array writers all share one
 * DataOutputStream, and the readers then walk the same bytes in the same order, so a reader that
 * takes too many or too few bytes breaks every later read. Matching is checked through the text
 * getMatchA prints. Row splitting is checked with widths measured in the default font of a
 * MicroEmulator J2SE device that the test installs first.
 */
package j2me.mobile_common.misc;

import static org.junit.Assert.*;

import j2me.mobile_common.businessObject.AbstractBusinessObject;
import j2me.mobile_common.interfaces.BusinessObjectIdBearerIfc;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.PrintStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Vector;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.microedition.lcdui.Font;

import org.junit.Test;
import org.microemu.DisplayComponent;
import org.microemu.EmulatorContext;
import org.microemu.device.DeviceDisplay;
import org.microemu.device.DeviceFactory;
import org.microemu.device.FontManager;
import org.microemu.device.InputMethod;
import org.microemu.device.impl.DeviceImpl;
import org.microemu.device.j2se.J2SEDevice;
import org.microemu.device.j2se.J2SEDeviceDisplay;
import org.microemu.device.j2se.J2SEFontManager;

public class J2Me_UtilTest {

	/**
	 * Null and zero-length arrays, at the top level or nested, are read back as null, while an
	 * empty String element stays the empty string.
	 */
	@Test
	public void arraysRoundTripNullAndEmptyComingBackNull() throws IOException {
		ByteArrayOutputStream bos = new ByteArrayOutputStream();
		DataOutputStream dos = new DataOutputStream(bos);
		J2Me_Util.writeBAtoDos(new byte[] {1, -2}, dos);
		J2Me_Util.writeBAAtoDos(new byte[][] {{3}, {}, null, {4, 5}}, dos);
		// 70000 does not fit in 16 bits, so the ints must go out whole.
		J2Me_Util.writeIAtoDos(new int[] {-1, 70000}, dos);
		J2Me_Util.writeIAAtoDos(new int[][] {{1, 2}, null, {3}}, dos);
		J2Me_Util.writeIAAAtoDos(new int[][][] {{{1}, {2, 3}}, null, {{}, {4}}}, dos);
		// The é checks that a char beyond ASCII comes back unchanged.
		J2Me_Util.writeCAtoDos("hé".toCharArray(), dos);
		// Long.MIN_VALUE checks that all 64 bits survive.
		J2Me_Util.writeLAtoDos(new long[] {Long.MIN_VALUE, 5}, dos);
		J2Me_Util.writeLAAtoDos(new long[][] {{7}, {}}, dos);
		J2Me_Util.writeStringAtoDos(new String[] {"a", ""}, dos);
		J2Me_Util.writeStringAAtoDos(new String[][] {null, {"b", "c"}}, dos);
		J2Me_Util.writeBAtoDos(null, dos);
		J2Me_Util.writeIAtoDos(new int[0], dos);
		J2Me_Util.writeIAAAtoDos(null, dos);
		J2Me_Util.writeLAAtoDos(new long[0][], dos);
		J2Me_Util.writeStringAtoDos(new String[0], dos);
		J2Me_Util.writeStringAAtoDos(null, dos);
		// Its output is read back raw at the end, as a single long.
		J2Me_Util.writeBOAAtoDos(new BusinessObjectIdBearerIfc[0][], dos);
		DataInputStream dis = new DataInputStream(new ByteArrayInputStream(bos.toByteArray()));
		assertArrayEquals(new byte[] {1, -2}, J2Me_Util.readBAFromDIS(dis));
		assertArrayEquals(new byte[][] {{3}, null, null, {4, 5}}, J2Me_Util.readBAAFromDIS(dis));
		assertArrayEquals(new int[] {-1, 70000}, J2Me_Util.readIAFromDIS(dis));
		assertArrayEquals(new int[][] {{1, 2}, null, {3}}, J2Me_Util.readIAAFromDIS(dis));
		assertArrayEquals(new int[][][] {{{1}, {2, 3}}, null, {null, {4}}}, J2Me_Util.readIAAAFromDIS(dis));
		assertArrayEquals("hé".toCharArray(), J2Me_Util.readCAFromDIS(dis));
		assertArrayEquals(new long[] {Long.MIN_VALUE, 5}, J2Me_Util.readLAFromDIS(dis));
		assertArrayEquals(new long[][] {{7}, null}, J2Me_Util.readLAAFromDIS(dis));
		assertArrayEquals(new String[] {"a", ""}, J2Me_Util.readStringAFromDIS(dis));
		assertArrayEquals(new String[][] {null, {"b", "c"}}, J2Me_Util.readStringAAFromDIS(dis));
		assertNull(J2Me_Util.readBAFromDIS(dis));
		assertNull(J2Me_Util.readIAFromDIS(dis));
		assertNull(J2Me_Util.readIAAAFromDIS(dis));
		assertNull(J2Me_Util.readLAAFromDIS(dis));
		assertNull(J2Me_Util.readStringAFromDIS(dis));
		assertNull(J2Me_Util.readStringAAFromDIS(dis));
		assertEquals(0, dis.readLong()); // no rows, no columns
		// Nothing is left over, so the readers together took exactly the bytes the writers wrote.
		assertEquals(0, dis.available());
		// getRowAndCol gives three ints, all 0 for an array with no rows.
		assertArrayEquals(new int[3], J2Me_Util.getRowAndCol(new int[0][][]));
	}

	@Test
	public void boIndexOverlapAndIntSearch() {
		AbstractBusinessObject[] boA = new AbstractBusinessObject[3];
		boA[0] = new AbstractBusinessObject("a");
		boA[0].setBusinessObjectId(4);
		boA[2] = new AbstractBusinessObject("b");
		boA[2].setBusinessObjectId(9);
		// getBoIndex walks past the null slot at index 1 and finds id 9 at index 2; a missing id
		// or a null array gives -1.
		assertEquals(2, J2Me_Util.getBoIndex(boA, 9));
		assertEquals(-1, J2Me_Util.getBoIndex(boA, 5));
		assertEquals(-1, J2Me_Util.getBoIndex(null, 4));

		// Ranges include their ends: {1,5} and {5,8} share 5 and so overlap, and one range inside
		// the other counts as overlap either way round.
		assertTrue(J2Me_Util.overlap(new int[] {1, 5}, new int[] {5, 8}));
		assertTrue(J2Me_Util.overlap(new int[] {1, 5}, new int[] {2, 3}));
		assertTrue(J2Me_Util.overlap(new int[] {2, 3}, new int[] {1, 5}));
		assertTrue(J2Me_Util.overlap(2, 3, 1, 5));
		// Ranges that are apart give false, and so do the one-element {2} and a null range.
		assertFalse(J2Me_Util.overlap(new int[] {1, 5}, new int[] {6, 8}));
		assertFalse(J2Me_Util.overlap(6, 8, 1, 5));
		assertFalse(J2Me_Util.overlap(new int[] {1, 5}, new int[] {2}));
		assertFalse(J2Me_Util.overlap(null, new int[] {1, 5}));

		assertTrue(J2Me_Util.isFoundInIntA(new int[] {3, 7}, 7));
		assertFalse(J2Me_Util.isFoundInIntA(new int[] {3, 7}, 4));
		assertFalse(J2Me_Util.isFoundInIntA(null, 3));
	}

	@Test
	public void prefixFunctionAndMatchPositions() {
		// Entry i is the length of the longest proper prefix of the pattern that also ends at i:
		// for aabaaab, index 5 (aabaaa) ends in aa, giving 2, and index 6 ends in aab, giving 3.
		assertArrayEquals(new int[] {0, 1, 0, 1, 2, 2, 3}, J2Me_Util.getPrefixA("aabaaab"));
		assertArrayEquals(new int[] {0, 0, 1, 2, 3, 4}, J2Me_Util.getPrefixA("ababab"));
		// An empty pattern has no table and gives null.
		assertNull(J2Me_Util.getPrefixA(""));
		// Matches may overlap: aabaaab is found at 0 and again at 4, the two sharing the aab in
		// the middle.
		assertEquals(List.of(0, 4), matches("aabaaabaaab", "aabaaab"));
		assertEquals(List.of(0, 2, 7), matches("abababxabab", "abab"));
		assertEquals(List.of(), matches("aabaab", "aaa"));
	}

	// getMatchA reports on System.out
	private static List<Integer> matches(String doc, String pattern) {
		// System.out is swapped for a buffer and restored in finally, so a failing getMatchA can't
		// leave later tests printing into the buffer.
		PrintStream out = System.out;
		ByteArrayOutputStream bos = new ByteArrayOutputStream();
		System.setOut(new PrintStream(bos, true));
		try {
			J2Me_Util.getMatchA(doc, pattern);
		} finally {
			System.setOut(out);
		}
		List<Integer> result = new ArrayList<Integer>();
		// Keeps only the numbers printed after matched at, in the order they were printed.
		Matcher m = Pattern.compile("matched at (\\d+)").matcher(bos.toString());
		while (m.find()) result.add(Integer.valueOf(m.group(1)));
		return result;
	}

	@Test(timeout = 10000)
	public void splitTextRowsFitTheWidthInTheDefaultFont() throws IOException {
		// Installs a MicroEmulator J2SE device whose context supplies only a display and a font
		// manager, so that Font.getDefaultFont below can measure text; the other context methods
		// return null or false.
		final FontManager fonts = new J2SEFontManager();
		DeviceFactory.setDevice(DeviceImpl.create(new EmulatorContext() {
			DeviceDisplay display = new J2SEDeviceDisplay(this);
			public DisplayComponent getDisplayComponent() { return null; }
			public InputMethod getDeviceInputMethod() { return null; }
			public DeviceDisplay getDeviceDisplay() { return display; }
			public FontManager getDeviceFontManager() { return fonts; }
			public InputStream getResourceAsStream(String name) { return null; }
			public boolean platformRequest(String url) { return false; }
		}, getClass().getClassLoader(), DeviceImpl.DEFAULT_LOCATION, J2SEDevice.class));
		Font f = Font.getDefaultFont();

		String text = "a long sentence with words that fit\nand then a new line breaks the row";
		Vector rows = split(text, 60);
		// Each row must be full: adding a space and the next row's first word would reach the
		// width, except before the newline, which ends its row early.
		for (int k = 0; k + 1 < rows.size(); k++) {
			String row = (String) rows.get(k), next = (String) rows.get(k + 1);
			if (row.endsWith("fit")) assertTrue(next.startsWith("and "));
			else assertTrue(row, f.stringWidth(row + " " + next.split(" ")[0]) >= 60);
		}
		// Joining the rows with single spaces rebuilds the text with the newline as a space, so
		// splitting drops only the spaces at the breaks.
		assertEquals(text.replace('\n', ' '), String.join(" ", rows));
		// Two newlines in a row give an empty row between them.
		assertEquals(List.of("ab", "", "cd"), split("ab\n\ncd", 60));

		String word = "abcdefghijklnopqrstuvwxyz"; // no m: the fast width check takes W as the widest
		// A word wider than 30 is cut inside the word, with no characters lost and each piece as
		// full as it can be.
		rows = split(word, 30);
		assertEquals(word, String.join("", rows));
		for (int k = 0; k + 1 < rows.size(); k++)
			assertTrue(f.stringWidth(rows.get(k) + ((String) rows.get(k + 1)).substring(0, 1)) >= 30);
		assertEquals(List.of("a", "b"), J2Me_Util.createSplitedText("ab", 3)); // narrower than a char: one per row
		// Empty text gives no rows at all.
		assertTrue(split("", 60).isEmpty());
	}

	/**
	 * Every row of every split is also checked to fit within the width in the default font.
	 */
	private static Vector split(String text, int width) {
		Vector rows = J2Me_Util.createSplitedText(text, width);
		for (Object row : rows) assertTrue((String) row, Font.getDefaultFont().stringWidth((String) row) <= width);
		return rows;
	}
}
