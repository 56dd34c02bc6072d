/*
 * A savable business object for a case that adds nothing to AbstractBusinessObject; its
 * constructor only delegates.
 */
package j2me.easecase_common.domainObject;

import j2me.mobile_common.businessObject.AbstractBusinessObject;
import j2me.mobile_common.interfaces.SavableIfc;

public class Case_Base extends AbstractBusinessObject implements SavableIfc {

    public Case_Base() {
        super() ;
    }

}
