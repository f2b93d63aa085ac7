// Stand-in for com.bun.miitmdid.interfaces.IIdentifierListener (MSA OAID SDK): the result callback.
package com.bun.miitmdid.interfaces;

public interface IIdentifierListener {
    void onSupport(IdSupplier supplier);
}
