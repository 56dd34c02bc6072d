/*
 * Round-trips each file-share success response. It is written with writeToDOS, read back through
 * an AbstractMobileResponseInstantiator that makes an empty instance of the same class, and
 * written again to compare the bytes. A second test checks how a directory-content response turns
 * its directory and file arrays into FileOrDirData entries.
 */
package j2me.easeShare_Common.message.response;

import static org.junit.Assert.*;

import j2me.easeShare_Common.nongui.FileOrDirData;
import j2me.mobile_common.message.response.Response;
import j2me.mobile_common.message.response.SuccessResponse;
import j2me.mobile_common.misc.AbstractMobileResponseInstantiator;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

import org.junit.Test;

public class FileShareResponseTest {

	private static byte[] bytes(Response r) throws IOException {
		ByteArrayOutputStream bos = new ByteArrayOutputStream();
		r.writeToDOS(new DataOutputStream(bos));
		return bos.toByteArray();
	}

	// decodes the way a client does: success header, then a fresh response of that enum reads the rest
	private static SuccessResponse readBack(final SuccessResponse sent) throws IOException {
		byte[] b = bytes(sent);
		DataInputStream dis = new DataInputStream(new ByteArrayInputStream(b));
		Response read = new AbstractMobileResponseInstantiator() {
			// Called with the enum read from the header; it must equal the sent response's enum,
			// and the class needs a no-arg constructor that reflection can reach.
			protected SuccessResponse getSuccessResponseForEnum(int successEnum) {
				assertEquals(sent.getSuccessResponseEnum(), successEnum);
				try {
					return sent.getClass().getDeclaredConstructor().newInstance();
				} catch (ReflectiveOperationException e) {
					throw new AssertionError(e);
				}
			}
		}.readDIS(dis);
		// Nothing may be left unread: the response consumed exactly the bytes it wrote.
		assertEquals(0, dis.available());
		// Writing the read-back response again must give the same bytes, so no field was lost on
		// reading.
		assertArrayEquals(b, bytes(read));
		return (SuccessResponse) read;
	}

	@Test
	public void eachResponseReadsBackWhatItWrote() throws IOException {
		assertEquals(7, ((LoginSuccess_StoM_Response) readBack(new LoginSuccess_StoM_Response(7))).getConnectionSeqId());
		GetComputersSuccess_StoM_Response c = (GetComputersSuccess_StoM_Response) readBack(
				new GetComputersSuccess_StoM_Response("ann", "ann@x", new String[] {"pc", "mac"}, new int[] {0, 2}));
		assertEquals("ann@x", c.getEmail());
		assertArrayEquals(new String[] {"pc", "mac"}, c.getComputerNameA());
		assertArrayEquals(new int[] {0, 2}, c.getOsEnumA());
		GetByteInfoForFile_StoM_Response b = (GetByteInfoForFile_StoM_Response) readBack(
				new GetByteInfoForFile_StoM_Response(4, new byte[] {1, 2, 3}));
		assertEquals(4, b.getConvertedFileTypeEnum());
		assertArrayEquals(new byte[] {1, 2, 3}, b.getConvertedByteA());
		// The cast succeeds only because the default-root response is a
		// GetPreferredDirectory_StoM_Response and so carries that class's path array.
		assertArrayEquals(new String[] {"/a"},
				((GetPreferredDirectory_StoM_Response) readBack(new GetDefaultRootDirectory_StoM_Response(new String[] {"/a"}))).getAbsolutePathA());
		readBack(new GetPreferredDirectory_StoM_Response(new String[] {"/a", "/b"}));
		readBack(new GetFileSourceByteData_Sto_M_Response(new byte[] {9}));
		// Null file and file-date arrays must also survive the round trip.
		readBack(new GetParentDirectoryContentSucess_StoM_Response(1, "/", new String[] {"/d"}, null, new long[] {5}, null));
		SuccessResponse[] empty = {new SendEmail_StoM_Response(), new AddPreferredDirectory_StoM_Response(),
				new AddUser_StoM_Response(), new GetExitApplication_StoM_Response(), new HeartBeat_S_to_M_SuccessResponse()};
		// These five carry no fields of their own, and each writes and reads back in the same 8
		// bytes.
		for (SuccessResponse r : empty) assertEquals(8, bytes(readBack(r)).length);
	}

	/**
	 * Every entry in these tests was built with OS enum 1.
	 */
	private static void assertEntry(FileOrDirData d, String path, long date, boolean dir) {
		assertEquals(path, d.getAbsolutePath());
		assertEquals(date, d.getDate());
		assertEquals(dir, d.isDirectory());
		assertEquals(1, d.getOsEnum());
	}

	@Test
	public void directoryContentBecomesEntriesFilesFirst() throws IOException {
		// Entries list files first, then directories, each keeping the date at its own index in
		// the matching long array.
		GetDirectoryContentSuccess_StoM_Response both = (GetDirectoryContentSuccess_StoM_Response) readBack(
				new GetDirectoryContentSuccess_StoM_Response(1, "/h", new String[] {"/h/d1", "/h/d2"},
						new String[] {"/h/f1"}, new long[] {10, 20}, new long[] {30}));
		assertEquals("/h", both.getAbsolutePathCurrentDirectory());
		FileOrDirData[] e = both.getFileOrDirDataAFromDirContent();
		assertEquals(3, e.length);
		assertEntry(e[0], "/h/f1", 30, false);
		assertEntry(e[1], "/h/d1", 10, true);
		assertEntry(e[2], "/h/d2", 20, true);

		// A null directory array counts as no directories.
		e = new GetDirectoryContentSuccess_StoM_Response(1, "/h", null, new String[] {"/h/f1", "/h/f2"}, null,
				new long[] {30, 40}).getFileOrDirDataAFromDirContent();
		assertEquals(2, e.length);
		assertEntry(e[1], "/h/f2", 40, false);

		// A null file array counts as no files.
		e = new GetDirectoryContentSuccess_StoM_Response(1, "/h", new String[] {"/h/d1"}, null, new long[] {10},
				null).getFileOrDirDataAFromDirContent();
		assertEquals(1, e.length);
		assertEntry(e[0], "/h/d1", 10, true);

		// With neither directories nor files, the result is null rather than an empty array.
		assertNull(new GetDirectoryContentSuccess_StoM_Response(1, "/h", null, null, null, null)
				.getFileOrDirDataAFromDirContent());
	}
}
