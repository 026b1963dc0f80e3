// Stand-in for Play services Tap and Pay's TokenInfo (play-services-tapandpay, not served by any
// registry): a card token in the wallet. The stand-in wallet lists none, so none is ever made.
package com.google.android.gms.tapandpay.issuer;

import android.os.Parcelable;

public abstract class TokenInfo implements Parcelable {

    public abstract String getIssuerTokenId();

    public abstract int getTokenState();
}
