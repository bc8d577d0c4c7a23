/*
 * JAX-RPC holder type that implements the Holder marker interface but declares no fields or
 * methods.
 */
package th.co.norvodor.wsclient.holders;

import javax.xml.rpc.holders.Holder;

public final class CPINQ02C_F6_PolicyListArrayHolder implements Holder{  
}
