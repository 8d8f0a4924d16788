// Stand-in for the MSA OAID SDK (com.bun.miitmdid), plain: the supplier of an unsupported device,
// with no OAID.
package com.bun.miitmdid.pojo;

import com.bun.miitmdid.interfaces.IdSupplier;

public class IdSupplierImpl implements IdSupplier {

    @Override
    public String getOAID() {
        return "";
    }
}
