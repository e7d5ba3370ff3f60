/*
 * Shows one student testimonial as a page in a comments pager, and opens the full text in a dialog
 * when its button is tapped. newInstance turns the CommentList into Gson JSON and stores it in the
 * arguments with the page index and total. onViewCreated rebuilds the model and fills the header,
 * the author line, the text and the avatar. The arrow images move the hosting pager one page from
 * this page's index. They use DashboardAdapter.commentsPager when it is set and fall back to
 * MarketDetailActivity.commentsViewPager only when it is null.
 */
package app.dashboard.view;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.method.ScrollingMovementMethod;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.gson.Gson;
import com.welmerix.m.konusarakogrenmobil.R;
import com.welmerix.m.konusarakogrenmobil.activity.market.marketdetail.view.MarketDetailActivity;
import com.welmerix.konusarakogrenmobil.adapters.DashboardAdapter;
import com.welmerix.m.konusarakogrenmobil.retrofit.services.dashboard.CommentList;
import com.squareup.picasso.Picasso;

import de.hdodenhof.circleimageview.CircleImageView;
import me.grantland.widget.AutofitHelper;

public class CommentDetailFragment extends Fragment {
    CommentList comment;
    private FirebaseAnalytics analytics;

    /**
     * The model goes into the arguments as a JSON string under "comment", with the position under
     * "index" and the total under "size". Because it lives in the arguments, it can be rebuilt
     * when the system recreates the fragment.
     */
    public static CommentDetailFragment newInstance(int totalCount, int index, CommentList comment) {
        Bundle bundle = new Bundle();
        Gson gson = new Gson();
        String json = gson.toJson(comment);
        bundle.putString("comment", json);
        bundle.putInt("index", index);
        bundle.putInt("size", totalCount);
        CommentDetailFragment fragment = new CommentDetailFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The layout is inflated with a null parent, so no container layout parameters are applied
        // to its root.
        return inflater.inflate(R.layout.comment_content, null);
    }


    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        Log.d("testuser", "testuser");
        analytics = FirebaseAnalytics.getInstance(getActivity());
        // Precondition: the fragment must be built through newInstance. Both getArguments() and
        // the "comment" value are used here without a null check.
        String json = getArguments().getString("comment");
        Gson gson = new Gson();
        comment = gson.fromJson(json, CommentList.class);
        TextView txtViewNonSwipeHeader = view.findViewById(R.id.txtViewNonSwipe2Header);
        AutofitHelper.create(txtViewNonSwipeHeader);
        TextView txtViewWho = view.findViewById(R.id.txtViewNonSwipe2Who);
        TextView txtViewWhoContent = view.findViewById(R.id.txtViewNonSwipe2WhoContent);
        CircleImageView spakingFavImgView = view.findViewById(R.id.imgViewNonSwipe2);
        txtViewNonSwipeHeader.setText("Öğrenci Yorumları");
        txtViewWho.setText(comment.getFullName() + " / " + comment.getTitle());
        txtViewWhoContent.setText(comment.getSmallDescription());
        // A null or empty image URL goes straight to the default image. A URL that fails to load
        // falls back to the same image through error().
        if (comment.getCommentImage() != null && !comment.getCommentImage().equalsIgnoreCase("")) {
            Picasso.get().load(comment.getCommentImage()).error(R.mipmap.default_image).into(spakingFavImgView);
        } else {
            Picasso.get().load(R.mipmap.default_image).into(spakingFavImgView);
        }
        ImageView imageViewLeft = view.findViewById(R.id.imageView2);
        ImageView imageViewRight = view.findViewById(R.id.imageView3);
        // Whether each arrow shows is set by the model's isVisible and isVisible2 flags, not by
        // this fragment's index.
        imageViewLeft.setVisibility(comment.isVisible() ? View.VISIBLE : View.GONE);
        imageViewRight.setVisibility(comment.isVisible2() ? View.VISIBLE : View.GONE);

        // Arrows page through the comments in whichever pager hosts this fragment
        imageViewRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (getArguments() == null) {
                    return;
                }
                // When both pagers are set, the dashboard pager takes precedence. For example, on
                // the page with index 3 the right arrow requests item 4.
                if (DashboardAdapter.commentsPager != null)
                    DashboardAdapter.commentsPager.setCurrentItem(getArguments().getInt("index") + 1);
                else if (MarketDetailActivity.commentsViewPager != null)
                    MarketDetailActivity.commentsViewPager.setCurrentItem(getArguments().getInt("index") + 1);
            }
        });
        imageViewLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (getArguments() == null) {
                    return;
                }
                // Mirror of the right arrow: on index 3 it requests item 2, using the same pager
                // precedence.
                if (DashboardAdapter.commentsPager != null)
                    DashboardAdapter.commentsPager.setCurrentItem(getArguments().getInt("index") - 1);
                else if (MarketDetailActivity.commentsViewPager != null)
                    MarketDetailActivity.commentsViewPager.setCurrentItem(getArguments().getInt("index") - 1);
            }
        });
        Button btnNonswip = view.findViewById(R.id.btnNonswipe2);
        btnNonswip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Bundle bndl = new Bundle();

                // The event is logged before the getActivity() check, so it is recorded even when no dialog
                // opens.
                bndl.putString("Testimonial_Read", "");
                analytics.logEvent("Testimonial_Read", bndl);


                if (getActivity() == null) {
                    return;
                }
                // A new untitled dialog is built on every tap. If its window is null, the click
                // ends without showing anything.
                Dialog dialog = new Dialog(getActivity());
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                if (dialog.getWindow() == null) {
                    return;
                }
                // The transparent window background lets the dialog layout's own shape show
                // instead of the default frame.
                dialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
                dialog.setContentView(R.layout.dialog_dashboard_comment_detail);
                CircleImageView imageView = dialog.findViewById(R.id.imgViewCommentDetail);
                TextView comment_detail_who = dialog.findViewById(R.id.comment_detail_who);
                TextView comment_detail_content = dialog.findViewById(R.id.comment_detail_content);
                // ScrollingMovementMethod lets a long testimonial scroll inside the text view.
                comment_detail_content.setMovementMethod(new ScrollingMovementMethod());
                Button button_close = dialog.findViewById(R.id.close);
                button_close.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                    }
                });
                // Same avatar fallback as on the page: null or empty uses the default image, and a
                // failed load uses error().
                if (comment.getCommentImage() != null && !comment.getCommentImage().equalsIgnoreCase("")) {
                    Picasso.get().load(comment.getCommentImage()).error(R.mipmap.default_image).into(imageView);
                } else {
                    Picasso.get().load(R.mipmap.default_image).into(imageView);
                }
                // The dialog's author line joins the name and title with "/" and no spaces, unlike
                // the page's " / ".
                comment_detail_who.setText(comment.getFullName() + "/" + comment.getTitle());
                comment_detail_content.setText(comment.getSmallDescription());
                dialog.show();

            }
        });


    }
}
