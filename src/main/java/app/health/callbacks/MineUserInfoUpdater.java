/*
 * Coroutine body that refreshes the mine screen header from a UserInfoResponse, or from the lack
 * of one. It picks the nickname text, loads the avatar and sets the vip badge and action text. It
 * then writes the vip state into the static UserState and posts a VipStatusEvent on the default
 * EventBus, and last it sets the expiry line. It touches views directly, so it belongs on the main
 * thread, and each binding access throws if the activity's binding is not set yet.
 */
package app.health.callbacks;

import app.events.VipStatusEvent;
import app.state.UserState;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.util.Preconditions;
import com.ralterix.android.health.databinding.FragmentMineBinding;
import com.ralterix.android.health.ui.activity.MineActivity;
import com.ralterix.android.repository.network.api.model.UserInfoResponse;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import common.ChecksKt;
import kotlin.text.StringsKt;
import kotlinx.coroutines.CoroutineScope;
import org.greenrobot.eventbus.EventBus;

/**
 * Updates the profile header (name, avatar, vip state, expiry text) of the mine screen.
 */
public final class MineUserInfoUpdater extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Null is allowed: it yields the login prompt, the default avatar and the non-vip state.
     */
    public final UserInfoResponse userInfo;
    public final MineActivity mineActivity;

    public MineUserInfoUpdater(UserInfoResponse userInfoResponse, MineActivity mineActivity, Continuation continuation) {
        super(2, continuation);
        this.userInfo = userInfoResponse;
        this.mineActivity = mineActivity;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // The new instance carries the same response and activity. No scope is kept because the
        // body never uses one.
        return new MineUserInfoUpdater(this.userInfo, this.mineActivity, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        MineUserInfoUpdater mineUserInfoUpdater = (MineUserInfoUpdater) create((CoroutineScope) scope, (Continuation) completion);
        Unit unit = Unit.INSTANCE;
        // The body never suspends, so this runs it to completion on the caller's thread.
        mineUserInfoUpdater.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        MineActivity mineActivity = this.mineActivity;
        UserInfoResponse userInfoResponse = this.userInfo;
        // Nickname order is: null response, then non-empty nickname, then non-empty mobile, and
        // otherwise the login prompt. Nickname and mobile must be non-null on a present response,
        // because their length is read directly.
        if (userInfoResponse == null) {
            FragmentMineBinding binding = mineActivity.binding;
            if (binding == null) {
                ChecksKt.throwUninitializedPropertyAccessException("mDataBinding");
                throw null;
            }
            binding.tvNickname.setText("\u7acb\u5373\u767b\u5f55");
        } else if (userInfoResponse.getNickname().length() > 0) {
            FragmentMineBinding binding = mineActivity.binding;
            if (binding == null) {
                ChecksKt.throwUninitializedPropertyAccessException("mDataBinding");
                throw null;
            }
            binding.tvNickname.setText(userInfoResponse.getNickname());
        } else if (userInfoResponse.getMobile().length() > 0) {
            FragmentMineBinding binding = mineActivity.binding;
            if (binding == null) {
                ChecksKt.throwUninitializedPropertyAccessException("mDataBinding");
                throw null;
            }
            String text = userInfoResponse.getMobile();
            // mask the middle digits of an 11-digit mobile number
            if (text != null && text.length() == 11) {
                // The first three and last four characters surround four stars, so 12345678901
                // becomes 123****8901. Numbers of any other length are shown unmasked.
                String start = text.substring(0, 3);
                ChecksKt.checkNotNullExpressionValue(start, "substring(...)");
                String end = text.substring(7);

                ChecksKt.checkNotNullExpressionValue(end, "substring(...)");
                text = start + "****" + end;
            }
            binding.tvNickname.setText(text);
        } else {
            FragmentMineBinding binding = mineActivity.binding;
            if (binding == null) {
                ChecksKt.throwUninitializedPropertyAccessException("mDataBinding");
                throw null;
            }
            binding.tvNickname.setText("\u7acb\u5373\u767b\u5f55");
        }

        Preconditions.checkNotNull(mineActivity,
                "You cannot start a load on a not yet attached View or a Fragment where getActivity() returns null (which usually occurs when getActivity() is called before the Fragment is attached or after the Fragment is destroyed).");
        // A null response loads a null URL. Placeholder and error use the same drawable, so the
        // default avatar appears while loading, on failure and when there is no URL.
        String imageUrl = userInfoResponse != null ? userInfoResponse.getHead_img_url() : null;
        RequestBuilder requestBuilder = Glide.get(mineActivity).getRequestManagerRetriever().get(mineActivity).load(imageUrl).placeholder(2131231450).error(2131231450);
        FragmentMineBinding avatarBinding = mineActivity.binding;
        if (avatarBinding == null) {
            ChecksKt.throwUninitializedPropertyAccessException("mDataBinding");
            throw null;
        }
        requestBuilder.into(avatarBinding.ivAvatar);
        // Vip needs a non-null response with is_vip true. The badge becomes VISIBLE (0) or GONE
        // (8), and the action text switches between renew wording and subscribe wording.
        if (userInfoResponse != null && userInfoResponse.is_vip()) {
            FragmentMineBinding badgeBinding = mineActivity.binding;
            if (badgeBinding == null) {
                ChecksKt.throwUninitializedPropertyAccessException("mDataBinding");
                throw null;
            }
            badgeBinding.vipBadge.setVisibility(0);
            FragmentMineBinding actionBinding = mineActivity.binding;
            if (actionBinding == null) {
                ChecksKt.throwUninitializedPropertyAccessException("mDataBinding");
                throw null;
            }
            actionBinding.tvVipAction.setText("\u7acb\u5373\u7eed\u8d39");
            // Static shared state, overwritten on every run so it mirrors the most recent
            // response.
            UserState.isVip = true;
        } else {
            FragmentMineBinding badgeBinding = mineActivity.binding;
            if (badgeBinding == null) {
                ChecksKt.throwUninitializedPropertyAccessException("mDataBinding");
                throw null;
            }
            badgeBinding.vipBadge.setVisibility(8);
            FragmentMineBinding actionBinding = mineActivity.binding;
            if (actionBinding == null) {
                ChecksKt.throwUninitializedPropertyAccessException("mDataBinding");
                throw null;
            }
            actionBinding.tvVipAction.setText("\u5f00\u901a\u4eab\u53d7\u6743\u76ca");
            UserState.isVip = false;
        }
        // Posted after UserState is written, so a subscriber that reads UserState.isVip finds the
        // same value as the event. A null response still posts, carrying false.
        EventBus.getDefault().post(new VipStatusEvent(userInfoResponse != null && userInfoResponse.is_vip()));

        String expireText;
        if (userInfoResponse != null) {
            expireText = userInfoResponse.getExpire_time();
        } else {
            expireText = null;
        }
        // The expiry date shows only for a vip with a non-empty expire_time. Everyone else sees
        // the generic unlock-all-features line.
        if (expireText == null || expireText.length() == 0 || userInfoResponse == null || !userInfoResponse.is_vip()) {
            FragmentMineBinding expireBinding = mineActivity.binding;
            if (expireBinding == null) {
                ChecksKt.throwUninitializedPropertyAccessException("mDataBinding");
                throw null;
            }
            expireBinding.tvVipExpire.setText("VIP\u4f1a\u5458\u89e3\u9501\u6240\u6709\u529f\u80fd");
        } else {
            FragmentMineBinding expireBinding = mineActivity.binding;
            if (expireBinding == null) {
                ChecksKt.throwUninitializedPropertyAccessException("mDataBinding");
                throw null;
            }
            // take keeps the first ten characters, so a value shaped YYYY-MM-DD hh:mm:ss shows as
            // YYYY-MM-DD, and a shorter value shows whole.
            expireBinding.tvVipExpire.setText("\u4f1a\u5458\u5230\u671f\uff1a".concat(StringsKt.take(userInfoResponse.getExpire_time(), 10)));
        }
        return Unit.INSTANCE;
    }
}
