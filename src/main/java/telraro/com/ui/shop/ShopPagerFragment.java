/*
 * Shows one image page of the shop pager, chosen by a section number stored in the fragment
 * arguments. newInstance writes the number into a Bundle, and onCreateView reads it back to pick
 * which of three drawables Glide loads into the inflated image view.
 */
package telraro.com.ui.shop;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import telraro.com.R;

public class ShopPagerFragment extends Fragment {


    /**
     * The fragment argument representing the section number for a
     * fragment.
     */
    private static final String ARG_SECTION_NUMBER = "section_number";

    /**
     * Returns a new instance of this fragment for the given section
     * number.
     */
    public static ShopPagerFragment newInstance(int sectionNumber) {
        // Keeping the section number in the arguments rather than in a field lets it survive when
        // the system recreates the fragment through the empty constructor.
        ShopPagerFragment fragment = new ShopPagerFragment();
        Bundle args = new Bundle();
        args.putInt(ARG_SECTION_NUMBER, sectionNumber);
        fragment.setArguments(args);
        return fragment;
    }

    public ShopPagerFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_welcome_test, container, false);
        ImageView imageView = rootView.findViewById(R.id.imageView);
        // getArguments is only non-null when the fragment came from newInstance.
        // ShopViewPagerAdapter passes position + 1, so pager positions 0, 1 and 2 arrive here as
        // 1, 2 and 3. Any other number leaves the image view without an image.
        switch (getArguments().getInt(ARG_SECTION_NUMBER)) {
            case 1:
                Glide.with(imageView.getContext())
                        .load(R.drawable.pro1)
                        .diskCacheStrategy(DiskCacheStrategy.SOURCE)
                        .fitCenter()
                        .into(imageView);
                break;
            case 2:
                Glide.with(imageView.getContext())
                        .load(R.drawable.pro2)
                        .diskCacheStrategy(DiskCacheStrategy.SOURCE)
                        .fitCenter()
                        .into(imageView);
                break;
            case 3:
                Glide.with(imageView.getContext())
                        .load(R.drawable.pro3)
                        .diskCacheStrategy(DiskCacheStrategy.SOURCE)
                        .fitCenter()
                        .into(imageView);
                break;
        }
        return rootView;
    }
}
