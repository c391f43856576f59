/*
 * Serves a fixed reward type and amount, both through the RewardItem getters and over a binder
 * transaction. Code 1 replies with the type string and code 2 with the amount, each after writing
 * no exception. Any other code returns false, leaving the transaction unhandled here.
 */
package unnamed;

import android.os.Parcel;

import com.google.android.gms.ads.rewarded.RewardItem;

public final class RewardItemStub extends BinderStub implements RewardItem {
    public final String type;
    public final int amount;

    public RewardItemStub(String type, int amount) {
        super("com.google.android.gms.ads.internal.rewarded.client.IRewardItem");
        this.type = type;
        this.amount = amount;
    }

    @Override
    public final String getType() { return type; }

    @Override
    public final int getAmount() { return amount; }

    @Override
    public final boolean dispatchTransaction(int code, Parcel data, Parcel reply) {
        switch (code) {
            case 1:
                reply.writeNoException();
                reply.writeString(type);
                return true;
            case 2:
                reply.writeNoException();
                reply.writeInt(amount);
                return true;
            default:
                return false;
        }
    }
}
