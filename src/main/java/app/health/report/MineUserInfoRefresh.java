/*
 * Coroutine body that fills the profile area of the mine page from the given user info.
 * invokeSuspend first picks the name text: the nickname, then a masked mobile number, then a login
 * prompt. Once a name is shown, defaultAvatar switches to a second drawable. That drawable is the
 * placeholder and error image of a Glide load, whose model is the head image URL, or the drawable
 * itself when there is no URL. Last, two views looked up by id are hidden when the user store
 * reports VIP; that flag comes from the store, not from the user info.
 */
package app.health.report;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;

import com.ralterix.android.health.databinding.FragmentMineBinding;
import com.ralterix.android.health.ui.fragment.MineFragment;
import com.ralterix.android.repository.datastore.UserDataStoreImpl;
import com.ralterix.android.repository.network.api.model.UserInfoResponse;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.util.Preconditions;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import common.ChecksKt;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;

/** Shows the user's name and avatar on the mine page and hides the VIP entry views for VIP users. */
public final class MineUserInfoRefresh extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Null means no user, which shows the login prompt and keeps the first avatar drawable.
     */
    public final UserInfoResponse userInfo;
    public final MineFragment mineFragment;

    public MineUserInfoRefresh(UserInfoResponse userInfoResponse, MineFragment mineFragment, Continuation completion) {
        super(2, completion);
        this.userInfo = userInfoResponse;
        this.mineFragment = mineFragment;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new MineUserInfoRefresh(this.userInfo, this.mineFragment, completion);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        return ((MineUserInfoRefresh) create((CoroutineScope) coroutineScope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);

        // A drawable resource id for the avatar, kept when no name can be shown and replaced by a
        // second id once a nickname or mobile is used.
        int defaultAvatar = 2131231290;
        UserInfoResponse userInfo = this.userInfo;
        MineFragment fragment = this.mineFragment;

        if (userInfo == null) {
            FragmentMineBinding binding = fragment.binding;
            if (binding == null) {
                ChecksKt.throwUninitializedPropertyAccessException("mDataBinding");
                throw null;
            }
            binding.tvNickname.setText("立即登录");
        } else if (userInfo.getNickname().length() > 0) {
            FragmentMineBinding binding = fragment.binding;
            if (binding == null) {
                ChecksKt.throwUninitializedPropertyAccessException("mDataBinding");
                throw null;
            }
            binding.tvNickname.setText(userInfo.getNickname());
            defaultAvatar = 2131231485;
        } else {
            // With neither a nickname nor a mobile number, the login prompt is shown and the first
            // avatar drawable stays.
            if (userInfo.getMobile().length() <= 0) {
                FragmentMineBinding binding = fragment.binding;
                if (binding == null) {
                    ChecksKt.throwUninitializedPropertyAccessException("mDataBinding");
                    throw null;
                }
                binding.tvNickname.setText("立即登录");
            } else {
                String mobile = userInfo.getMobile();
                // The masked text keeps the first three characters and everything from index seven
                // on, so 12345678901 becomes 123****8901; a mobile shorter than seven characters
                // makes append throw IndexOutOfBoundsException.
                ChecksKt.checkNotNullParameter(mobile, "<this>");
                // Masks the middle digits of the phone number
                String nickName = new StringBuilder().append(mobile, 0, 3).append((CharSequence) "****").append(mobile, 7, mobile.length()).toString();
                FragmentMineBinding binding = fragment.binding;
                if (binding == null) {
                    ChecksKt.throwUninitializedPropertyAccessException("mDataBinding");
                    throw null;
                }
                // stringPlus joins the label prefix and the masked number with no separator.
                String label = Intrinsics.stringPlus("手机用户", nickName);
                binding.tvNickname.setText(label);
                defaultAvatar = 2131231485;
            }
        }
        // The URL is read again here because user info may be null, which yields null.
        String head_img_url = userInfo != null ? userInfo.getHead_img_url() : null;
        Object model;
        if (head_img_url == null || head_img_url.length() == 0) {
            // With no URL, Glide is given the chosen drawable id as an Integer model.
            model = new Integer(defaultAvatar);
        } else {
            model = userInfo != null ? userInfo.getHead_img_url() : null;
        }

        Context ctx = fragment.requireContext();
        Preconditions.checkNotNull(ctx, "You cannot start a load on a not yet attached View or a Fragment where getActivity() returns null (which usually occurs when getActivity() is called before the Fragment is attached or after the Fragment is destroyed).");
        // placeholder and error both use defaultAvatar, so a slow or failed URL load still shows
        // the avatar picked above.
        RequestBuilder<Drawable> requestBuilder = Glide.get(ctx).getRequestManagerRetriever()
                .get(ctx).as(Drawable.class).load(model).placeholder(defaultAvatar).error(defaultAvatar);
        FragmentMineBinding binding = fragment.binding;
        if (binding == null) {
            ChecksKt.throwUninitializedPropertyAccessException("mDataBinding");
            throw null;
        }
        requestBuilder.into(binding.ivAvatar);

        View userView = fragment.getView();
        // getView is null before the view is created or after it is destroyed, and the lookup is
        // then skipped.
        View findViewById = userView != null ? userView.findViewById(2131296419) : null;
        if (findViewById != null) {
            // areEqual with TRUE makes a null or false isVip visible (0), and only true sets GONE
            // (8).
            int visibility = ChecksKt.areEqual(((UserDataStoreImpl) fragment.getUserStore()).isVip(), Boolean.TRUE) ? 8 : 0;
            findViewById.setVisibility(visibility);
        }

        View rootView = fragment.getView();
        // The second view follows the same VIP rule as the first.
        View findViewById2 = rootView != null ? rootView.findViewById(2131296418) : null;
        if (findViewById2 != null) {
            int visibility2 = ChecksKt.areEqual(((UserDataStoreImpl) fragment.getUserStore()).isVip(), Boolean.TRUE) ? 8 : 0;
            findViewById2.setVisibility(visibility2);
        }
        return Unit.INSTANCE;
    }
}
