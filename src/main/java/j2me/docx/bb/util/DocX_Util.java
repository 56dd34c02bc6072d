/*
 * Converts a tree of document objects to and from a binary stream and offers helpers used when
 * laying them out. Each serializable class has a one-byte identifier. createBBSerializableIfc
 * reads that byte, builds an empty object of the matching type and lets its readData fill it.
 * Nullable values (objects, strings, dates) are preceded by an int marker, and arrays by an int
 * length, so readers must consume fields in exactly the order the writers produced them. Array
 * readers grow their buffers in steps instead of trusting the declared length for one large
 * allocation. The remaining methods estimate serialized sizes in bits, convert twips to inches and
 * pixels, and read or update mutable state kept in small arrays passed between painting calls.
 */
package j2me.docx.bb.util;

import j2me.docx.bb.core.BBSerializableIfc;
import j2me.docx.bb.core.Paintable;
import j2me.docx.bb.core.obj.DocxDocument;
import j2me.docx.bb.core.obj.doc.DocxNumbering;
import j2me.docx.bb.core.obj.doc.DocxProperties;
import j2me.docx.bb.core.obj.doc.Line;
import j2me.docx.bb.core.obj.doc.MetaData;
import j2me.docx.bb.core.obj.doc.Page;
import j2me.docx.bb.core.obj.doc.Paragraph;
import j2me.docx.bb.core.obj.doc.RunText;
import j2me.docx.bb.core.obj.doc.SectionProperties;
import j2me.docx.bb.core.obj.doc.SubLine;
import j2me.docx.bb.core.obj.doc.VoiceData;
import j2me.docx.bb.core.obj.font.DocxFont;
import j2me.docx.bb.core.obj.font.FontProperties;
import j2me.docx.bb.core.obj.font.RunFont;
import j2me.docx.bb.core.obj.font.RunProperties;
import j2me.docx.bb.core.obj.num.AbstractNumDetail;
import j2me.docx.bb.core.obj.num.NumDetail;
import j2me.docx.bb.core.obj.num.NumLevelDef;
import j2me.docx.bb.core.obj.num.OverridenNumLevelDef;
import j2me.docx.bb.core.obj.style.DefaultStyleProperties;
import j2me.docx.bb.core.obj.style.DocxStyle;
import j2me.docx.bb.core.obj.style.Indent;
import j2me.docx.bb.core.obj.style.NumberProperties;
import j2me.docx.bb.core.obj.style.ParagraphProperties;
import j2me.docx.bb.core.obj.style.Space;
import j2me.docx.bb.core.obj.style.StyleProperties;
import j2me.docx.bb.core.obj.style.TabProperties;
import j2me.docx.bb.core.obj.table.Border;
import j2me.docx.bb.core.obj.table.ColumnBorder;
import j2me.docx.bb.core.obj.table.PositionProperties;
import j2me.docx.bb.core.obj.table.Table;
import j2me.docx.bb.core.obj.table.TableBorder;
import j2me.docx.bb.core.obj.table.TableColumn;
import j2me.docx.bb.core.obj.table.TableColumnProperties;
import j2me.docx.bb.core.obj.table.TableGrid;
import j2me.docx.bb.core.obj.table.TableProperties;
import j2me.docx.bb.core.obj.table.TableRow;
import j2me.mobile_common.misc.J2Me_Util;

import java.io.ByteArrayInputStream;
import java.io.DataInput;
import java.io.DataInputStream;
import java.io.DataOutput;
import java.io.IOException;
import java.util.Date;
import java.util.Vector;

/**
 * Builds on J2Me_Util, whose isValidArray and toArray are used throughout to decide whether arrays
 * are written, read or converted.
 */
public class DocX_Util extends J2Me_Util {

    public static final String DOCX_FILE_EXT = ".voc";

    /**
     * Multiplier used by the sizeOf overloads, so their results are counted in bits rather than
     * bytes.
     */
    public static final byte BITS = 8;
    /**
     * Int marker written before a nullable value to record that it was null. Readers treat any
     * marker other than VALID_OBJECT as null, so no data follows it.
     */
    public static final int NULL_OBJECT = 1;
    /**
     * Int marker written before a nullable value that is present; its data follows directly after
     * the marker.
     */
    public static final int VALID_OBJECT = 2;
    /** Class identifiers**/
    public static final byte DOCX_DOCUMENT = 1;
    /**
     * These identifiers must match in both getClassIdentifierNumber and the switch in
     * createBBSerializableIfc. Changing an existing value makes stored streams decode into the
     * wrong class, and a new class needs an entry in both places.
     */
    public static final byte TABLE = 2;
    public static final byte TABLE_COLUMN = 3;
    public static final byte TABLE_ROW = 4;
    public static final byte TABLE_BORDER = 5;
    public static final byte TABLE_GRID = 6;
    public static final byte LINE = 7;
    public static final byte METADATA = 8;
    public static final byte PAGE = 9;
    public static final byte PARAGRAPH = 10;
    public static final byte RUN_TEXT = 11;
    public static final byte SUB_LINE = 12;
    public static final byte DOCX_FONT = 13;
    public static final byte RUN_FONT = 14;
    public static final byte DOCX_STYLE = 15;
    public static final byte INDENT = 16;
    public static final byte SPACE = 17;
    public static final byte BORDER = 18;
    public static final byte COLUMN_BORDER = 19;
    public static final byte DOCX_NUMBERING = 20;
    public static final byte ABSTRACT_NUM_DETAIL = 21;
    public static final byte NUM_DETAIL = 22;
    public static final byte NUM_LEVEL_DEF = 23;
    public static final byte OVERRIDEN_NUM_LEVEL_DEF = 24;
    public static final byte FONT_PROPERTIES = 25;
    public static final byte RUN_PROPERTIES = 26;
    public static final byte DEFAULT_STYLE_PROPERTIES = 27;
    public static final byte SECTION_PROPERTIES = 28;
    public static final byte NUMBER_PROPERTIES = 29;
    public static final byte PARAGRAPH_PROPERTIES = 30;
    public static final byte STYLE_PROPERTIES = 31;
    public static final byte TAB_PROPERTIES = 32;
    public static final byte POSITION_PROPERTIES = 33;
    public static final byte TABLE_COLUMN_PROPERTIES = 34;
    public static final byte TABLE_PROPERTIES = 35;
    public static final byte DOCX_PROPERTIES = 36;
    public static final byte VOICE_DATA = 37;


    /**
     * Upper bound on the first buffer allocated for an array read from input, so a corrupt or very
     * large length prefix does not trigger one huge allocation before any data has arrived.
     */
    private static final int READ_CHUNK = 4096;

    /**
     * Number of twips in one inch, the divisor in convertToInches.
     */
    private static final int TWIPS_CONSTANT = 1440;
    /**
     * Default dots per inch used by convertToPixel(float) when the caller gives none.
     */
    private static final int DPI = 96;

    /**
     * Slot of the X coordinate in the int array used as a mutable position holder.
     */
    private static final byte X_INDEX = 0;
    /**
     * Slot of the Y coordinate in the same position holder.
     */
    private static final byte Y_INDEX = 1;
    /**
     * Public third slot index for the position holder; no method in this class reads or writes it.
     */
    public static final byte PAGE_INDEX = 2;

    /**
     * Primitive keys for run formatting attributes; the Byte fields below wrap the same values for
     * use where an object key is needed.
     */
    public static final byte PR_FONT_FAMILY_KEY = 1;
    public static final byte PR_FOREGROUND_KEY = 2;
    public static final byte PR_FONT_SIZE_KEY = 3;
    public static final byte PR_UNDERLINE_KEY = 4;
    public static final byte PR_BOLD_KEY = 5;
    public static final byte PR_ITALIC_KEY = 6;

    /**
     * Boxed forms of the PR_ keys. Each is a distinct Byte instance built from the matching
     * primitive, so equals compares them by value.
     */
    public static final Byte FONT_FAMILY_KEY = new Byte(PR_FONT_FAMILY_KEY);
    public static final Byte FOREGROUND_KEY = new Byte(PR_FOREGROUND_KEY);
    public static final Byte FONT_SIZE_KEY = new Byte(PR_FONT_SIZE_KEY);
    public static final Byte UNDERLINE_KEY = new Byte(PR_UNDERLINE_KEY);
    public static final Byte BOLD_KEY = new Byte(PR_BOLD_KEY);
    public static final Byte ITALIC_KEY = new Byte(PR_ITALIC_KEY);


    /**
     * Matches the exact runtime class with ==, so a subclass of any listed type gets 0, just like
     * null or an unlisted class. Example: Paragraph.class gives 10, which createBBSerializableIfc
     * turns back into a new Paragraph.
     */
    public static byte getClassIdentifierNumber(Class cl) {
        if (cl == null) return 0;

        if (cl == Paragraph.class) {
            return DocX_Util.PARAGRAPH;
        } else if (cl == RunText.class) {
            return DocX_Util.RUN_TEXT;
        } else if (cl == Line.class) {
            return DocX_Util.LINE;
        } else if (cl == SubLine.class) {
            return DocX_Util.SUB_LINE;
        } else if (cl == DocxNumbering.class) {
            return DocX_Util.DOCX_NUMBERING;
        } else if (cl == DocxProperties.class) {
            return DocX_Util.DOCX_PROPERTIES;
        } else if (cl == MetaData.class) {
            return DocX_Util.METADATA;
        } else if (cl == Page.class) {
            return DocX_Util.PAGE;
        } else if (cl == SectionProperties.class) {
            return DocX_Util.SECTION_PROPERTIES;
        } else if (cl == DocxFont.class) {
            return DocX_Util.DOCX_FONT;
        } else if (cl == FontProperties.class) {
            return DocX_Util.FONT_PROPERTIES;
        } else if (cl == RunFont.class) {
            return DocX_Util.RUN_FONT;
        } else if (cl == RunProperties.class) {
            return DocX_Util.RUN_PROPERTIES;
        } else if (cl == AbstractNumDetail.class) {
            return DocX_Util.ABSTRACT_NUM_DETAIL;
        } else if (cl == NumDetail.class) {
            return DocX_Util.NUM_DETAIL;
        } else if (cl == NumLevelDef.class) {
            return DocX_Util.NUM_LEVEL_DEF;
        } else if (cl == OverridenNumLevelDef.class) {
            return DocX_Util.OVERRIDEN_NUM_LEVEL_DEF;
        } else if (cl == DefaultStyleProperties.class) {
            return DocX_Util.DEFAULT_STYLE_PROPERTIES;
        } else if (cl == DocxStyle.class) {
            return DocX_Util.DOCX_STYLE;
        } else if (cl == Indent.class) {
            return DocX_Util.INDENT;
        } else if (cl == NumberProperties.class) {
            return DocX_Util.NUMBER_PROPERTIES;
        } else if (cl == ParagraphProperties.class) {
            return DocX_Util.PARAGRAPH_PROPERTIES;
        } else if (cl == Space.class) {
            return DocX_Util.SPACE;
        } else if (cl == StyleProperties.class) {
            return DocX_Util.STYLE_PROPERTIES;
        } else if (cl == TabProperties.class) {
            return DocX_Util.TAB_PROPERTIES;
        } else if (cl == Border.class) {
            return DocX_Util.BORDER;
        } else if (cl == ColumnBorder.class) {
            return DocX_Util.COLUMN_BORDER;
        } else if (cl == PositionProperties.class) {
            return DocX_Util.POSITION_PROPERTIES;
        } else if (cl == Table.class) {
            return DocX_Util.TABLE;
        } else if (cl == TableBorder.class) {
            return DocX_Util.TABLE_BORDER;
        } else if (cl == TableColumn.class) {
            return DocX_Util.TABLE_COLUMN;
        } else if (cl == TableColumnProperties.class) {
            return DocX_Util.TABLE_COLUMN_PROPERTIES;
        } else if (cl == TableGrid.class) {
            return DocX_Util.TABLE_GRID;
        } else if (cl == TableProperties.class) {
            return DocX_Util.TABLE_PROPERTIES;
        } else if (cl == TableRow.class) {
            return DocX_Util.TABLE_ROW;
        } else if (cl == DocxDocument.class) {
            return DocX_Util.DOCX_DOCUMENT;
        } else if (cl == VoiceData.class) {
            return DocX_Util.VOICE_DATA;
        }
        // 0 is not a defined identifier, so createBBSerializableIfc would produce no object for
        // it.
        return 0;
    }

    /**
     * Creates an object of the type given by the class identifier byte read
     * first from the input, then lets the object read its own data.<br>
     *
     * @param dataInput the input to read from.
     * @return BBSerializableIfc the created object, or null for an unknown identifier.
     */

    public static BBSerializableIfc createBBSerializableIfc(DataInput dataInput) throws IOException {
        // Stays null when the identifier byte matches no case, which makes the method return null.
        BBSerializableIfc newlycreatedObject = null;

        // Exactly one byte is consumed here. For the round trip to work, each writeData must begin
        // its output with its class identifier.
        byte classIdentifierNumber = dataInput.readByte();

        // An unknown identifier falls through every case. No further bytes are read, so the stream
        // is left just past the identifier.
        switch (classIdentifierNumber) {
            case DocX_Util.DOCX_DOCUMENT:
                newlycreatedObject = new DocxDocument();
                break;
            case DocX_Util.TABLE:
                newlycreatedObject = new Table();
                break;
            case DocX_Util.TABLE_COLUMN:
                newlycreatedObject = new TableColumn();
                break;
            case DocX_Util.TABLE_ROW:
                newlycreatedObject = new TableRow();
                break;
            case DocX_Util.TABLE_BORDER:
                newlycreatedObject = new TableBorder();
                break;
            case DocX_Util.TABLE_GRID:
                newlycreatedObject = new TableGrid();
                break;
            case DocX_Util.LINE:
                newlycreatedObject = new Line();
                break;
            case DocX_Util.METADATA:
                newlycreatedObject = new MetaData();
                break;
            case DocX_Util.PAGE:
                newlycreatedObject = new Page();
                break;
            case DocX_Util.PARAGRAPH:
                newlycreatedObject = new Paragraph();
                break;
            case DocX_Util.RUN_TEXT:
                newlycreatedObject = new RunText();
                break;
            case DocX_Util.SUB_LINE:
                newlycreatedObject = new SubLine();
                break;
            case DocX_Util.DOCX_FONT:
                newlycreatedObject = new DocxFont();
                break;
            case DocX_Util.RUN_FONT:
                newlycreatedObject = new RunFont();
                break;
            case DocX_Util.DOCX_STYLE:
                newlycreatedObject = new DocxStyle();
                break;
            case DocX_Util.INDENT:
                newlycreatedObject = new Indent();
                break;
            case DocX_Util.SPACE:
                newlycreatedObject = new Space();
                break;
            case DocX_Util.BORDER:
                newlycreatedObject = new Border();
                break;
            case DocX_Util.COLUMN_BORDER:
                newlycreatedObject = new ColumnBorder();
                break;
            case DocX_Util.DOCX_NUMBERING:
                newlycreatedObject = new DocxNumbering();
                break;
            case DocX_Util.ABSTRACT_NUM_DETAIL:
                newlycreatedObject = new AbstractNumDetail();
                break;
            case DocX_Util.NUM_DETAIL:
                newlycreatedObject = new NumDetail();
                break;
            case DocX_Util.NUM_LEVEL_DEF:
                newlycreatedObject = new NumLevelDef();
                break;
            case DocX_Util.OVERRIDEN_NUM_LEVEL_DEF:
                newlycreatedObject = new OverridenNumLevelDef();
                break;
            case DocX_Util.FONT_PROPERTIES:
                newlycreatedObject = new FontProperties();
                break;
            case DocX_Util.RUN_PROPERTIES:
                newlycreatedObject = new RunProperties();
                break;
            case DocX_Util.DEFAULT_STYLE_PROPERTIES:
                newlycreatedObject = new DefaultStyleProperties();
                break;
            case DocX_Util.SECTION_PROPERTIES:
                newlycreatedObject = new SectionProperties();
                break;
            case DocX_Util.NUMBER_PROPERTIES:
                newlycreatedObject = new NumberProperties();
                break;
            case DocX_Util.PARAGRAPH_PROPERTIES:
                newlycreatedObject = new ParagraphProperties();
                break;
            case DocX_Util.STYLE_PROPERTIES:
                newlycreatedObject = new StyleProperties();
                break;
            case DocX_Util.TAB_PROPERTIES:
                newlycreatedObject = new TabProperties();
                break;
            case DocX_Util.POSITION_PROPERTIES:
                newlycreatedObject = new PositionProperties();
                break;
            case DocX_Util.TABLE_COLUMN_PROPERTIES:
                newlycreatedObject = new TableColumnProperties();
                break;
            case DocX_Util.TABLE_PROPERTIES:
                newlycreatedObject = new TableProperties();
                break;
            case DocX_Util.DOCX_PROPERTIES:
                newlycreatedObject = new DocxProperties();
                break;
            case DocX_Util.VOICE_DATA:
                newlycreatedObject = new VoiceData();
                break;

        }

        if (null != newlycreatedObject) {

            // The empty object fills its own fields from the stream, which may recurse back into
            // this class for nested objects and arrays.
            newlycreatedObject.readData(dataInput);

        }

        return newlycreatedObject;
    }

    //utility for write and read Methods from Data (Input & output) Streams

    /**
     * Write extra information to handle a Object Array .
     *
     * @param bbSerializableIfcA the BBSerializableIfc Array.
     */

    public static void writeObjectArray(BBSerializableIfc[] bbSerializableIfcA, DataOutput dataOutput) throws IOException {

        // A null output writes nothing at all, not even a length.
        if (null != dataOutput) {
            // When isValidArray rejects the array, a zero length is written, which readObjectArray
            // returns as null.
            if (isValidArray(bbSerializableIfcA)) {
                // Layout: int length, then for each slot an int marker, followed by the element's
                // own data when the marker is VALID_OBJECT.
                dataOutput.writeInt(bbSerializableIfcA.length);

                for (int i = 0; i < bbSerializableIfcA.length; i++) {
                    // Null slots are kept as a marker so every element returns to its original
                    // index when read back.
                    if (null == bbSerializableIfcA[i]) {
                        dataOutput.writeInt(NULL_OBJECT);
                    } else {
                        dataOutput.writeInt(VALID_OBJECT);
                        bbSerializableIfcA[i].writeData(dataOutput);
                    }
                }
            } else {
                dataOutput.writeInt(0);
            }
        }

    }

    /**
     * Read extra information to handle a Object Array .
     *
     * @param dataInput the input to read from.
     * @return the BBSerializableIfc Array, or null if empty.
     */
    public static BBSerializableIfc[] readObjectArray(DataInput dataInput) throws IOException {

        // Remains null for a null input or for a length of zero or less.
        BBSerializableIfc[] bbA = null;

        if (null != dataInput) {

            // Length prefix written by writeObjectArray.
            int size = dataInput.readInt();

            if (size > 0) {
                // The first allocation is capped. Example: a declared length of 1,000,000 starts
                // with 4096 slots, and more are added only as elements actually arrive.
                bbA = new BBSerializableIfc[Math.min(size, READ_CHUNK)];


                for (int i = 0; i < size; i++) {
                    // The buffer is full but more elements are declared, so a larger one is made
                    // and the filled part copied across. The length never exceeds size, so the
                    // result has exactly size slots.
                    if (i == bbA.length) {
                        BBSerializableIfc[] grown = new BBSerializableIfc[grownLength(i, size)];
                        System.arraycopy(bbA, 0, grown, 0, i);
                        bbA = grown;
                    }
                    // A NULL_OBJECT marker, or any other non-VALID value, leaves this slot null
                    // with no further bytes read for it.
                    int objectType = dataInput.readInt();
                    if (objectType == VALID_OBJECT) {
                        // May itself yield null if the class identifier is unknown.
                        bbA[i] = createBBSerializableIfc(dataInput);
                    }
                }

            }
        }

        return bbA;
    }

    /**
     * Write extra information to handle a Byte Array .
     *
     * @param byteA the byte Array.
     */
    public static void writeByteA(byte[] byteA, DataOutput dataOutput) throws IOException {
        // A null output writes nothing.
        if (null != dataOutput) {
            if (null == byteA) {
                // A null array and an empty array both write length 0, and readByteA returns an
                // empty array for either.
                dataOutput.writeInt(0);
            } else {
                dataOutput.writeInt(byteA.length);
                // Raw bytes follow the length with no per-element marker.
                dataOutput.write(byteA);
            }
        }
    }

    /**
     * Read extra information to handle a Byte Array .
     *
     * @param dataInput the input to read from.
     * @return the byte Array.
     */
    public static byte[] readByteA(DataInput dataInput) throws IOException {
        if (null == dataInput) {
            return null;
        }

        // Length prefix written by writeByteA.
        int size = dataInput.readInt();
        // A negative length cannot come from writeByteA, so the stream is rejected instead of
        // being read.
        if (size < 0) {
            throw new IOException("Invalid byte array length: " + size);
        }

        // A length of 0 gives an empty array and the loop below never runs.
        byte[] byteA = new byte[Math.min(size, READ_CHUNK)];
        int count = 0;
        // Each pass fills whatever room the buffer has, then grows it. Example with size 10000:
        // read 4096, grow to 8192, read 4096, grow to exactly 10000, read the last 1808.
        while (count < size) {
            if (count == byteA.length) {
                byte[] grown = new byte[grownLength(count, size)];
                System.arraycopy(byteA, 0, grown, 0, count);
                byteA = grown;
            }
            // Because grownLength never returns more than size, this room never exceeds the bytes
            // still owed, so readFully never reads past this array's data.
            int n = byteA.length - count;
            // readFully throws EOFException if the stream ends before n bytes arrive, so truncated
            // input fails instead of returning a short array.
            dataInput.readFully(byteA, count, n);
            count += n;
        }
        return byteA;
    }

    /**
     * Doubles the buffer while the doubled length still falls below size, otherwise jumps straight
     * to size. Examples: (4096, 10000) gives 8192, and (8192, 10000) gives 10000. Callers only
     * pass a nonzero current equal to the full buffer length.
     */
    private static int grownLength(int current, int size) {
        return (size - current > current) ? current * 2 : size;
    }

    /**
     * Write extra information to handle an Int Array .
     *
     * @param intA the int array.
     */
    public static void writeIntA(int[] intA, DataOutput dataOutput) throws IOException {

        // A null output writes nothing.
        if (null != dataOutput) {
            if (null == intA) {
                // Null and empty arrays both write 0, and readIntA returns null for either.
                dataOutput.writeInt(0);
            } else {
                // Length, then each value as a 4-byte int.
                dataOutput.writeInt(intA.length);
                for (int i = 0; i < intA.length; i++) {
                    dataOutput.writeInt(intA[i]);
                }
            }
        }

    }

    /**
     * Read extra information to handle an Int Array .
     *
     * @param dataInput the input to read from.
     * @return the int array, or null if empty.
     */
    public static int[] readIntA(DataInput dataInput) throws IOException {
        if (null == dataInput) {
            return null;
        }

        // Length prefix written by writeIntA.
        int size = dataInput.readInt();

        // Zero or negative lengths return null without reading further bytes.
        if (size <= 0) {
            return null;
        } else {

            // The first allocation is capped at READ_CHUNK and then grown, as in readObjectArray.
            int[] intA = new int[Math.min(size, READ_CHUNK)];

            for (int i = 0; i < size; i++) {
                // Grows only when every slot has been filled and values remain, so the final array
                // has exactly size elements.
                if (i == intA.length) {
                    int[] grown = new int[grownLength(i, size)];
                    System.arraycopy(intA, 0, grown, 0, i);
                    intA = grown;
                }
                intA[i] = dataInput.readInt();
            }
            return intA;
        }
    }

    /**
     * Write Object.
     *
     * @param object the BBSerializableIfc.
     */
    public static void writeObject(BBSerializableIfc object, DataOutput dataOutput) throws IOException {
        // Writes nothing for a null output; otherwise a marker, then the object's data when it is
        // present.
        if (null != dataOutput) {
            if (null == object) {
                dataOutput.writeInt(NULL_OBJECT);
            } else {
                dataOutput.writeInt(VALID_OBJECT);
                // The object writes its own fields. readObject then expects its class identifier
                // byte first.
                object.writeData(dataOutput);
            }
        }
    }

    /**
     * Read Object.
     *
     * @param dataInput the input to read from.
     * @return the BBSerializableIfc, or null.
     */
    public static BBSerializableIfc readObject(DataInput dataInput) throws IOException {

        if (null != dataInput) {

            // Marker written by writeObject.
            int objecttype = dataInput.readInt();

            if (objecttype == VALID_OBJECT) {
                // Reads the class identifier and the data, returning null for an unknown
                // identifier.
                return createBBSerializableIfc(dataInput);
            }
        }
        return null;
    }

    /**
     * Method to Convert a Vector to BBSerializableIfc array.
     */
    public static BBSerializableIfc[] toBBArray(Vector vector) {
        // The cast throws ClassCastException at runtime if toArray does not give an array whose
        // type is BBSerializableIfc[] or a subtype of it.
        return (BBSerializableIfc[]) toArray(vector);
    }

    /**
     * Write Date.
     *
     * @param date the Date.
     */
    public static void writeDate(Date date, DataOutput dataOutput) throws IOException {
        // Writes nothing for a null output; otherwise a marker, then the date as milliseconds
        // since the epoch.
        if (null != dataOutput) {
            if (null == date) {
                dataOutput.writeInt(NULL_OBJECT);
            } else {
                dataOutput.writeInt(VALID_OBJECT);
                dataOutput.writeLong(date.getTime());
            }
        }
    }

    /**
     * Read Date.
     *
     * @param dataInput the input to read from.
     * @return the Date, or null.
     */
    public static Date readDate(DataInput dataInput) throws IOException {

        if (null != dataInput) {

            // Marker written by writeDate. The long timestamp follows only when it is
            // VALID_OBJECT.
            int objecttype = dataInput.readInt();

            if (objecttype == VALID_OBJECT) {
                long time = dataInput.readLong();
                return new Date(time);
            }
        }
        return null;
    }

    /**
     * Write String.
     *
     * @param str the String.
     */
    public static void writeString(String str, DataOutput dataOutput) throws IOException {
        // Writes nothing for a null output; otherwise a marker, then the text.
        if (null != dataOutput) {
            if (null == str) {
                dataOutput.writeInt(NULL_OBJECT);
            } else {
                dataOutput.writeInt(VALID_OBJECT);
                // writeUTF uses modified UTF-8 behind a 2-byte length, so a string whose encoding
                // exceeds 65535 bytes throws UTFDataFormatException.
                dataOutput.writeUTF(str);
            }
        }
    }

    /**
     * Read String.
     *
     * @param dataInput the input to read from.
     * @return the String, or null.
     */
    public static String readString(DataInput dataInput) throws IOException {

        if (null != dataInput) {

            // Marker written by writeString. A null string and an empty string stay distinct on
            // read.
            int objecttype = dataInput.readInt();

            if (objecttype == VALID_OBJECT) {
                return dataInput.readUTF();
            }
        }
        return null;
    }

    /**
     * Reads a generic object array and narrows it to FontProperties. Slots holding null or another
     * type stay null, so indexes match the written array. Returns null when the stored array is
     * empty or rejected by isValidArray.
     */
    public static FontProperties[] readFontPropertiesA(DataInput dataInput) throws IOException {
        if (null != dataInput) {
            BBSerializableIfc[] bbA = readObjectArray(dataInput);
            if (isValidArray(bbA)) {
                FontProperties[] fpA = new FontProperties[bbA.length];
                for (int i = 0; i < bbA.length; i++) {
                    // instanceof is false for null slots, so nulls and wrongly typed objects are
                    // handled the same way.
                    if (bbA[i] instanceof FontProperties) {
                        fpA[i] = (FontProperties) bbA[i];
                    }
                }
                return fpA;
            }
        }
        return null;
    }

    /**
     * Same narrowing as readFontPropertiesA, applied to AbstractNumDetail elements.
     */
    public static AbstractNumDetail[] readAbstractNumDetailA(DataInput dataInput) throws IOException {

        if (null != dataInput) {
            BBSerializableIfc[] bbA = readObjectArray(dataInput);
            if (isValidArray(bbA)) {
                AbstractNumDetail[] abstractNumDetailA = new AbstractNumDetail[bbA.length];
                for (int i = 0; i < bbA.length; i++) {
                    if (bbA[i] instanceof AbstractNumDetail) {
                        abstractNumDetailA[i] = (AbstractNumDetail) bbA[i];
                    }
                }
                return abstractNumDetailA;
            }
        }
        return null;
    }

    /**
     * Same narrowing pattern for NumDetail elements. Any element of another class silently becomes
     * null.
     */
    public static NumDetail[] readNumDetailA(DataInput dataInput) throws IOException {
        if (null != dataInput) {
            BBSerializableIfc[] bbA = readObjectArray(dataInput);
            if (isValidArray(bbA)) {
                NumDetail[] numDetailA = new NumDetail[bbA.length];
                for (int i = 0; i < bbA.length; i++) {
                    if (bbA[i] instanceof NumDetail) {
                        numDetailA[i] = (NumDetail) bbA[i];
                    }
                }
                return numDetailA;
            }
        }
        return null;
    }

    /**
     * Same narrowing pattern for RunText elements.
     */
    public static RunText[] readRunTextA(DataInput dataInput) throws IOException {
        if (null != dataInput) {
            BBSerializableIfc[] bbA = readObjectArray(dataInput);
            if (isValidArray(bbA)) {
                RunText[] runTextA = new RunText[bbA.length];
                for (int i = 0; i < bbA.length; i++) {
                    if (bbA[i] instanceof RunText) {
                        runTextA[i] = (RunText) bbA[i];
                    }
                }
                return runTextA;
            }
        }
        return null;
    }

    /**
     * Same narrowing pattern for TableColumn elements.
     */
    public static TableColumn[] readTableColumnA(DataInput dataInput) throws IOException {
        if (null != dataInput) {
            BBSerializableIfc[] bbA = readObjectArray(dataInput);
            if (isValidArray(bbA)) {
                TableColumn[] tableColumnA = new TableColumn[bbA.length];
                for (int i = 0; i < bbA.length; i++) {
                    if (bbA[i] instanceof TableColumn) {
                        tableColumnA[i] = (TableColumn) bbA[i];
                    }
                }
                return tableColumnA;
            }
        }
        return null;
    }

    /**
     * Same narrowing pattern for TableRow elements.
     */
    public static TableRow[] readTableRowA(DataInput dataInput) throws IOException {
        if (null != dataInput) {
            BBSerializableIfc[] bbA = readObjectArray(dataInput);
            if (isValidArray(bbA)) {
                TableRow[] tableRowA = new TableRow[bbA.length];
                for (int i = 0; i < bbA.length; i++) {
                    if (bbA[i] instanceof TableRow) {
                        tableRowA[i] = (TableRow) bbA[i];
                    }
                }
                return tableRowA;
            }
        }
        return null;
    }

    /**
     * Same narrowing pattern for Paragraph elements.
     */
    public static Paragraph[] readParagraphA(DataInput dataInput) throws IOException {
        if (null != dataInput) {
            BBSerializableIfc[] bbA = readObjectArray(dataInput);
            if (isValidArray(bbA)) {
                Paragraph[] paragraphA = new Paragraph[bbA.length];
                for (int i = 0; i < bbA.length; i++) {
                    if (bbA[i] instanceof Paragraph) {
                        paragraphA[i] = (Paragraph) bbA[i];
                    }
                }
                return paragraphA;
            }
        }
        return null;
    }

    /**
     * Same narrowing pattern for OverridenNumLevelDef elements.
     */
    public static OverridenNumLevelDef[] readOverridenNumLevelDefA(DataInput dataInput) throws IOException {
        if (null != dataInput) {
            BBSerializableIfc[] bbA = readObjectArray(dataInput);
            if (isValidArray(bbA)) {
                OverridenNumLevelDef[] overridenNumLevelDefA = new OverridenNumLevelDef[bbA.length];
                for (int i = 0; i < bbA.length; i++) {
                    if (bbA[i] instanceof OverridenNumLevelDef) {
                        overridenNumLevelDefA[i] = (OverridenNumLevelDef) bbA[i];
                    }
                }
                return overridenNumLevelDefA;
            }
        }
        return null;
    }

    /**
     * Same narrowing pattern for NumLevelDef elements. Because the test is instanceof, any
     * subclass instance is also kept.
     */
    public static NumLevelDef[] readNumLevelDefA(DataInput dataInput) throws IOException {
        if (null != dataInput) {
            BBSerializableIfc[] bbA = readObjectArray(dataInput);
            if (isValidArray(bbA)) {
                NumLevelDef[] numLevelDefA = new NumLevelDef[bbA.length];
                for (int i = 0; i < bbA.length; i++) {
                    if (bbA[i] instanceof NumLevelDef) {
                        numLevelDefA[i] = (NumLevelDef) bbA[i];
                    }
                }
                return numLevelDefA;
            }
        }
        return null;
    }

    /**
     * Same narrowing pattern for StyleProperties elements.
     */
    public static StyleProperties[] readStylePropertiesA(DataInput dataInput) throws IOException {
        if (null != dataInput) {
            BBSerializableIfc[] bbA = readObjectArray(dataInput);
            if (isValidArray(bbA)) {
                StyleProperties[] stylePropertiesA = new StyleProperties[bbA.length];
                for (int i = 0; i < bbA.length; i++) {
                    if (bbA[i] instanceof StyleProperties) {
                        stylePropertiesA[i] = (StyleProperties) bbA[i];
                    }
                }
                return stylePropertiesA;
            }
        }
        return null;
    }

    /**
     * Same narrowing pattern for VoiceData elements.
     */
    public static VoiceData[] readVoiceDataA(DataInput dataInput) throws IOException {
        if (null != dataInput) {
            BBSerializableIfc[] bbA = readObjectArray(dataInput);
            if (isValidArray(bbA)) {
                VoiceData[] vdA = new VoiceData[bbA.length];
                for (int i = 0; i < bbA.length; i++) {
                    if (bbA[i] instanceof VoiceData) {
                        vdA[i] = (VoiceData) bbA[i];
                    }
                }
                return vdA;
            }
        }
        return null;
    }

    /**
     * Wraps the bytes in a stream and parses a whole document. An IOException, including truncated
     * data, is printed and turned into a null result, as is null input.
     */
    public static DocxDocument readDocxDocument(byte[] docxDocByteA) {

        if (null != docxDocByteA) {
            ByteArrayInputStream bis = new ByteArrayInputStream(docxDocByteA);
            DataInputStream dis = new DataInputStream(bis);
            try {
                return readDocxDocument(dis);
            } catch (IOException ex) {
                System.out.println("IOException : while Read The File Content -  : " + ex.getMessage());
            } finally {
                if (dis != null) {  //Close the Files (Streams) if opened.
                    try {
                        dis.close();
                    } catch (IOException ex) {
                        System.out.println("IOException : while Close the strema -  : " + ex.getMessage());
                    }
                }
            }
        }
        return null;

    }

    /**
     * Parses from an open input. The caller must have positioned it at the document's class
     * identifier byte.
     */
    public static DocxDocument readDocxDocument(DataInput dataInput) throws IOException {

        if (null == dataInput) {
            return null;
        }

        // The identifier byte is read and discarded, so the data is parsed as a DocxDocument
        // whatever value that byte holds.
        dataInput.readByte(); // The first byte is for Identify the class Type. which should be DocxDocument.

        DocxDocument dd = new DocxDocument();

        dd.readData(dataInput);

        return dd;

    }

    /**
     * Zero counts as 0 bits and any other value as 8. The sizeOf overloads therefore measure
     * non-default content rather than the exact bytes written.
     */
    public static int sizeOf(byte value) {
        if (value == 0) {
            return 0;
        }
        return BITS;

    }

    /**
     * A zero char counts 0 bits and any other char 16.
     */
    public static int sizeOf(char value) {
        if (value == 0) {
            return 0;
        }
        return BITS * 2;

    }

    /**
     * A zero short counts 0 bits and any other short 16.
     */
    public static int sizeOf(short value) {
        if (value == 0) {
            return 0;
        }
        return BITS * 2;

    }

    /**
     * A zero int counts 0 bits and any other int 32. Example: sizeOf(NULL_OBJECT) is 32.
     */
    public static int sizeOf(int value) {
        if (value == 0) {
            return 0;
        }
        return BITS * 4;

    }

    /**
     * A zero long counts 0 bits and any other long 64.
     */
    public static int sizeOf(long value) {
        if (value == 0) {
            return 0;
        }
        return BITS * 8;

    }

    /**
     * Zero counts 0 bits and any other float 32.
     */
    public static int sizeOf(float value) {
        if (value == 0) {
            return 0;
        }
        return BITS * 4;

    }

    /**
     * Zero counts 0 bits and any other double 64.
     */
    public static int sizeOf(double value) {
        if (value == 0) {
            return 0;
        }
        return BITS * 8;

    }

    /**
     * 16 bits per char. Null or whitespace-only strings count as 16.
     */
    public static int sizeOf(String str) {

        if (str == null) {
            return 2 * BITS;
        }

        if (str.trim().length() == 0) {
            return 2 * BITS;
        }

        // Uses the untrimmed length, so surrounding spaces count. Example: " ab " gives 4 * 2 * 8
        // = 64.
        return str.length() * 2 * BITS;
    }

    /**
     * A boolean always counts 8 bits, false included.
     */
    public static int sizeOf(boolean value) {

        return BITS;

    }

    /**
     * Marker size (32) plus the object's own estimate from getSizeOfObject.
     */
    public static int sizeOf(BBSerializableIfc object) {

        if (null == object) {
            return sizeOf(DocX_Util.NULL_OBJECT);
        } else {
            return sizeOf(DocX_Util.VALID_OBJECT) + object.getSizeOfObject();
        }

    }

    /**
     * Example: an array holding one null and one object of size S gives 32 for the length, 32 for
     * each of the two markers, plus S, which is 96 + S.
     */
    public static int sizeOf(BBSerializableIfc[] bbSerializableIfcA) {

        int size = 0;

        if (isValidArray(bbSerializableIfcA)) {

            size += sizeOf(bbSerializableIfcA.length);

            for (int i = 0; i < bbSerializableIfcA.length; i++) {
                if (null == bbSerializableIfcA[i]) {
                    size += sizeOf(DocX_Util.NULL_OBJECT);
                } else {
                    size += sizeOf(DocX_Util.VALID_OBJECT);

                    size += bbSerializableIfcA[i].getSizeOfObject();
                }
            }
        } else {

            // An array rejected by isValidArray adds sizeOf(0), which is 0.
            size += sizeOf(0);
        }

        return size;

    }

    /**
     * A present date counts 32 for the marker plus 64 for its timestamp, or only 32 when the
     * timestamp is 0.
     */
    public static int sizeOf(Date date) {

        if (null == date) {
            return sizeOf(DocX_Util.NULL_OBJECT);
        } else {
            return sizeOf(DocX_Util.VALID_OBJECT) + sizeOf(date.getTime());
        }

    }

    /**
     * Methot to find the size of a given byte array.
     */
    public static int sizeOf(byte[] byteA) {
        // Example: {0, 5} gives 32 for the length, 0 for the zero byte and 8 for the 5, which is
        // 40. A null array gives 0.
        int size = 0;

        if (null == byteA) {
            size += sizeOf(0);
        } else {
            size += sizeOf(byteA.length);
            for (int i = 0; i < byteA.length; i++) {
                size += sizeOf(byteA[i]);
            }
        }
        return size;
    }

    /**
     * Methot to find the size of a given int array.
     */
    public static int sizeOf(int[] intA) {
        // Example: {0, 7} gives 32 + 0 + 32 = 64. Zero elements add nothing, and a null array
        // gives 0.
        int size = 0;

        if (null == intA) {
            size += sizeOf(0);
        } else {
            size += sizeOf(intA.length);
            for (int i = 0; i < intA.length; i++) {
                size += sizeOf(intA[i]);
            }
        }
        return size;
    }

    /**
     * Method to convert a twip value to inches.
     * Pixel = (  twip / 1440 ) * DPI [ DPI (Dots Per Inches) of console is unknown. 96 is taken as default value ];
     */
    public static float convertToInches(int twipsValue) {

        // Division by 1440 in float. Example: 2880 twips gives 2.0 inches and 720 gives 0.5.
        if (twipsValue == 0) {
            return 0;
        }
        return new Integer(twipsValue).floatValue() / new Integer(TWIPS_CONSTANT).floatValue();
    }

    public static int convertToPixel(float inchValue, int dpi) {
        // Zero, NaN and infinite inputs all give 0 pixels rather than passing an undefined value
        // to the int conversion.
        if (inchValue == 0 || Float.isNaN(inchValue) || Float.isInfinite(inchValue)) {
            return 0;
        }
        // The fraction is dropped toward zero. Example: 1.5 inches at 96 dpi gives 144, while 0.01
        // inches gives 0.96 and so 0.
        return new Float(inchValue * (new Integer(dpi).floatValue())).intValue();
    }

    public static int convertToPixel(float inchValue) {
        return convertToPixel(inchValue, DPI);  // Dots per inch is taken as 96 as default
    }

    /**
     * Example: 720 twips gives 0.5 inches, which is 48 pixels at the default 96 dpi.
     */
    public static int twipsToPixel(int twipsValue) {

        return convertToPixel(convertToInches(twipsValue));
    }

    ////////////////////////////// Methods for managing the Position of PageGraphics /////////////////////////////

    /**
     * Method to update the current X position.
     *
     * @param xyPositionHolder the Array where the position (X ,Y) is held
     */
    public static void updateXPosition(int[] xyPositionHolder, int x) {
        // Stores x in slot 0 of the caller's holder, so later calls that share the same array see
        // it.
        updatePosition(xyPositionHolder, x, DocX_Util.X_INDEX);
    }

    /**
     * Method to update the current Y position.
     *
     * @param xyPositionHolder the Array where the position (X ,Y) is held
     */
    public static void updateYPosition(int[] xyPositionHolder, int y) {
        // Stores y in slot 1 of the caller's holder.
        updatePosition(xyPositionHolder, y, DocX_Util.Y_INDEX);
    }

    private static void updatePosition(int[] xyPositionHolder, int value, int index) {

        // An index outside the array is ignored, so a one-element holder keeps its X but drops Y
        // updates. A null holder throws NullPointerException here.
        if (index >= 0 && index < xyPositionHolder.length) {
            xyPositionHolder[index] = value;
        }
    }

    public static int getXFromArray(int[] xyPositionHolder) {

        // No bounds check, so an empty or null holder throws instead of returning a default.
        return xyPositionHolder[DocX_Util.X_INDEX];
    }

    public static int getYFromArray(int[] xyPositionHolder) {

        // Throws ArrayIndexOutOfBoundsException if the holder has fewer than two slots.
        return xyPositionHolder[DocX_Util.Y_INDEX];
    }

    public static Line getLineFromArray(Paintable[] paintableA) {

        // Slot 0 holds the current line. Null comes back if that slot is empty or holds some other
        // Paintable.
        if (isValidArray(paintableA) && paintableA[0] instanceof Line) {

            return (Line) paintableA[0];
        }
        return null;
    }

    public static void updateLineToArray(Paintable[] paintableA, Line line) {

        if (isValidArray(paintableA)) {
            // Replaces slot 0, with null allowed, so callers sharing this array see the new line.
            paintableA[0] = line;
        }

    }

    public static int getCurrentCharPosition(int[] charPositionHolderA) {
        // A one-element array serves as a mutable character position shared across calls. An empty
        // or null array throws.
        return charPositionHolderA[0];
    }

    public static void updateCurrentCharPosition(int[] charPositionHolderA, int charPosition) {
        // Overwrites the shared position so callers holding the same array see the new value.
        charPositionHolderA[0] = charPosition;
    }

    /**
     * Checks whether the given string is null or empty.
     */
    public static boolean emptyString(String str) {
        // Only null and zero-length strings count as empty here, so whitespace-only text is not
        // empty, unlike the whitespace test in sizeOf(String).
        if (str == null) {
            return true;
        }

        return str.length() == 0;
    }
}
