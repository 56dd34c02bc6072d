/*
 * Shared HTML fragments for building markup by string concatenation; classes implementing the
 * interface use the constants unqualified. Some are complete tags, while others are partial and
 * leave a tag, quote or attribute value open for the caller to finish.
 */
package j2me.mobile_common.misc;

public interface HtmlTagVariables
{
    /**
     * htmlWithBodyStartTagS_ and htmlWithBodyEndTagS_ wrap a document body in one step. The two
     * table endings close the open cell or row and then the table, innermost first.
     */
    public static final String htmlWithBodyStartTagS_ = "<html><body>";
    public static final String htmlWithBodyEndTagS_ = "</body></html>";
    public static final String endTableTrAndTdTagS_ = "</td></tr></table>";
    public static final String endTableTrTagS_ = "</tr></table>";

    public static final String htmlStartTagS_ = "<html>";
    public static final String htmlEndTagS_ = "</html>";
    public static final String bodyStartTagS_ = "<body>";
    public static final String bodyEndTagS_ = "</body>";
    public static final String orangeFontStartTagS_ = "<font color=orange>"; 
    public static final String redFontStartTagS_ = "<font color=red>";
    public static final String blueFontStartTagS_ = "<font color=blue>";
    public static final String yellowFontStartTagS_ = "<font color=yellow>";
    public static final String greenFontStartTags_ = "<font color=#00ff00>"; 
    public static final String fontEndTagS_ = "</font>";
    /**
     * Closes a double-quoted attribute value and then the tag. It pairs with openers such as
     * bgColorAttributeS_, nameAttributeS_, bodyTagWithBGAttrS_ and styleWithColorAttrTagS_.
     */
    public static final String htmlEndAngleBracketS_ = "\">";
    public static final String htmlEndAngleBracketWOSlashS_ = ">";
    public static final String doubleQuotesS_ = "\"";
    public static final String startTableTagS_ = "<table>";
    public static final String startTRTagS_ = "<tr>";
    public static final String startTDTagS_ = "<td>";
    public static final String startTHTagS_ = "<th>";
    public static final String endTableTagS_ = "</table>";
    public static final String endTRTagS_ = "</tr>";
    public static final String endTDTagS_ = "</td>";
    public static final String endTHTagS_ = "</th>";
    /**
     * Ends in a space, not a quote, so the caller supplies the link target and must close the
     * start tag itself.
     */
    public static final String startAnchorTagS_ = "<a href= ";
    public static final String endAnchorTagS_ = "</a>";
    /**
     * These three leave the tag open so attributes can follow. The valign strings close it, while
     * centerAlignS_ and the numeric attributes below need htmlEndAngleBracketWOSlashS_.
     */
    public static final String tableStartTagWOEndBracketS_ = "<table ";
    public static final String tdStartTagWOEndBracketS_ = "<td ";
    public static final String trStartTagWOEndBracketS_ = "<tr ";
    public static final String leftVAlignS_ = "valign=\"left\">";
    public static final String middleVAlignS_ = "valign=\"middle\">";
    public static final String bottomVAlignS_ = "valign=\"bottom\">";
    public static final String centerAlignS_ = "align=\"center\"";
    public static final String tdColspanS_ = "colspan= ";
    /**
     * Complete start tag with a fixed size and borderless styling. The variant on the next line
     * stops inside the style attribute's quotes, so the caller must close both the quote and the
     * tag.
     */
    public static final String textAreaStartTageS_ = "<textarea cols=\"25\" rows =\"3\" wrap=\"20\" style=\"border: 0; overflow: auto;\">";
    public static final String textAreaStartTageWithAttribS_ = "<textarea cols=\"20\" style=\"border: 0; overflow: auto;";
    public static final String numberOfRow_ = "rows =\"5\" ";
    public static final String textAreaEndTageS_ = "</textarea>";    

    /**
     * Attribute names with a leading space and a trailing equals sign but no value; the
     * space-padded digit strings below serve as those values.
     */
    public static final String cellSpacingS_ = " cellspacing=";
    public static final String cellPaddingS_ = " cellpadding=";
    public static final String borederS_ = " border=";
    public static final String widthS_ = " width=";
    public static final String bgColorAttributeS_ = " bgcolor=\"";
    public static final String nameAttributeS_ = " name=\"";
    public static final String bodyTagWithBGAttrS_ = "<body bgcolor=\"";
    public static final String startUnderlineTagS_ = "<u>";
    public static final String endUnderlineTagS_ = "</u>";
    public static final String startH1TagS_ = "<h1>";
    public static final String endH1TagS_ = "</h1>";
    public static final String startULTagS_ = "<ul>";
    public static final String endULTagS_ = "</ul>";
    public static final String startParaTagS_ = "<p>";
    public static final String endParaTagS_ = "</p>";
    public static final String startCenterTagS_ = "<center>";
    public static final String endCenterTagS_ = "</center>";
    public static final String startLIAndBoldS_ = "<li><b>";
    public static final String endLIAndBoldWithBrS_ = "</b></li><br>";
    public static final String preStartTagS_ = "<pre>";
    public static final String preEndTagS_ = "</pre>";
    public static final String boldStartTagS_ = "<b>";    
    public static final String boldEndTagS_ = "</b>";
    public static final String header3StartTagS_ = "<h3>";
    public static final String header3EndTagS_ = "</h3>";
    public static final String horizontalRuleS_ = "<hr size=\"5\" color=#ff0000 NOSHADE />";
    public static final String styleWithColorAttrTagS_ = " style=\"color:";
    /**
     * Closes an anchor, adds a question mark and a line break, then draws the same red rule as
     * horizontalRuleS_.
     */
    public static final String correctedQueryColorSizeS_ = "</a>?<br><hr size=\"5\" color=#ff0000 NOSHADE />"; 
    /**
     * A numeric character reference, so the browser shows it as one character.
     */
    public static final String upArrowImageStr_ = "&#8679;";
    
    
    public static final String zeroWithDoubleQuotes_ = " 0 ";
    public static final String oneWithDoubleQuotes_ = " 1 ";
    public static final String twoWithDoubleQuotes_ = " 2 ";
    public static final String threeWithDoubleQuotes_ = " 3 ";
    public static final String fourWithDoubleQuotes_ = " 4 ";
    public static final String fiveWithDoubleQuotes_ = " 5 ";
    public static final String sixWithDoubleQuotes_ = " 6 ";
    public static final String sevenWithDoubleQuotes_ = " 7 ";
    public static final String eightWithDoubleQuotes_ = " 8 ";
    
    public static final String comaS_ = ",";
    /**
     * htmlSpaceS_ is a non-breaking space that HTML keeps even in runs, whereas consecutive plain
     * spaces such as htmlBlankSpaceS_ collapse to one.
     */
    public static final String htmlSpaceS_ = "&nbsp;";
    public static final String htmlBlankSpaceS_ = " ";
    public static final String htmlBreakS_ = "<br>";
}
