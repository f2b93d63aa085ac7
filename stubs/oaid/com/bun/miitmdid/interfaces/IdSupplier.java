// Stand-in for com.bun.miitmdid.interfaces.IdSupplier (MSA OAID SDK): the member the app reads.
package com.bun.miitmdid.interfaces;

public interface IdSupplier {
    String getOAID();
}
