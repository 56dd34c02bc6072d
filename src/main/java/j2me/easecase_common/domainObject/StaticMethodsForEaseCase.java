/*
 * Adds to the voice StaticMethods a helper that copies a business-object array into a Case_Base
 * array, element by element.
 */
package j2me.easecase_common.domainObject;

import j2me.mobile_common.interfaces.BusinessObjectIdBearerIfc;
import j2me.voice_common.domainObject.StaticMethods;

public class StaticMethodsForEaseCase extends StaticMethods {


    public static Case_Base[] getCastToCase_BaseA( BusinessObjectIdBearerIfc[] boA ) {
        Case_Base[] case_BaseA = null;
        // A null array gives null, not an empty array; a null element stays null, and an element
        // of another class throws ClassCastException.
        if ( ( boA!=null ) ) {
            case_BaseA = new Case_Base[ boA.length ];
            for ( int i=0; i<boA.length; i++ ) {
                case_BaseA[ i ] = ( Case_Base )boA[ i ];
            }
        }
        return case_BaseA;
    }

}
