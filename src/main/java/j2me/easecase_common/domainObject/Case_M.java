/*
 * A case object made with no arguments; all of its behaviour comes from Case_Base.
 */
package j2me.easecase_common.domainObject;

import j2me.mobile_common.interfaces.SavableIfc;

public class Case_M extends Case_Base implements SavableIfc {

    public Case_M() {
        super() ;
    }

}
