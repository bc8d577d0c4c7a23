/*
 * Marker type implementing JAX-RPC Holder, with no fields and an empty constructor.
 */
package th.co.norvodor.wsclient.as400.admin.holders;

import javax.xml.rpc.holders.Holder;

public final class CPINQ02_PolicyRiderListArrayHolder implements Holder {


    public CPINQ02_PolicyRiderListArrayHolder() {
    }
}
