/*
 * Shows one image from a fixed set of twelve drawables, chosen by a 1-based section number kept in
 * the fragment's arguments. newInstance stores the number in a Bundle, and onCreateView reads it
 * back, inflates the layout and has Glide load the matching drawable into the layout's image view.
 * Section n maps to drawable how_to_(n-1).
 */
package telraro.com.ui.main.howto.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import telraro.com.R;

public class HowToErgstickFragment extends Fragment {
    /**
     * The fragment argument representing the section number for a
     * fragment.
     */
    private static final String ARG_SECTION_NUMBER = "section_number";
    /**
     * The framework recreates fragments through this no-argument constructor, so the section
     * number has to travel in the arguments Bundle and not in constructor parameters.
     */
    public HowToErgstickFragment() {
    }

    /**
     * Returns a new instance of this fragment for the given section
     * number.
     */
    public static HowToErgstickFragment newInstance(int sectionNumber) {
        HowToErgstickFragment fragment = new HowToErgstickFragment();
        Bundle args = new Bundle();
        // Kept in the arguments so the number survives fragment recreation, because the framework
        // restores the arguments Bundle along with the fragment.
        args.putInt(ARG_SECTION_NUMBER, sectionNumber);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {

        View rootView = inflater.inflate(R.layout.fragment_welcome_test, container, false);


        ImageView imageView = rootView.findViewById(R.id.imageView);

        // getArguments() is assumed non-null, so the fragment must be built through newInstance or
        // this throws NullPointerException. Example: section 3 takes case 3 and loads how_to_2. A
        // number outside 1..12 matches no case and leaves the image view empty.
        switch (getArguments().getInt(ARG_SECTION_NUMBER)) {
            case 1:
                // SOURCE makes Glide cache the undecoded source data on disk, and fitCenter scales
                // the image to fit inside the view while keeping its aspect ratio; the request is
                // tied to the image view's context.
                Glide.with(imageView.getContext()).load(R.drawable.how_to_0).diskCacheStrategy(DiskCacheStrategy.SOURCE).fitCenter().into(imageView);
                break;
            case 2:
                Glide.with(imageView.getContext()).load(R.drawable.how_to_1).diskCacheStrategy(DiskCacheStrategy.SOURCE).fitCenter().into(imageView);
                break;
            case 3:
                Glide.with(imageView.getContext()).load(R.drawable.how_to_2).diskCacheStrategy(DiskCacheStrategy.SOURCE).fitCenter().into(imageView);
                break;
            case 4:
                Glide.with(imageView.getContext()).load(R.drawable.how_to_3).diskCacheStrategy(DiskCacheStrategy.SOURCE).fitCenter().into(imageView);
                break;
            case 5:
                Glide.with(imageView.getContext()).load(R.drawable.how_to_4).diskCacheStrategy(DiskCacheStrategy.SOURCE).fitCenter().into(imageView);
                break;
            case 6:
                Glide.with(imageView.getContext()).load(R.drawable.how_to_5).diskCacheStrategy(DiskCacheStrategy.SOURCE).fitCenter().into(imageView);
                break;
            case 7:
                Glide.with(imageView.getContext()).load(R.drawable.how_to_6).diskCacheStrategy(DiskCacheStrategy.SOURCE).fitCenter().into(imageView);
                break;
            case 8:
                Glide.with(imageView.getContext()).load(R.drawable.how_to_7).diskCacheStrategy(DiskCacheStrategy.SOURCE).fitCenter().into(imageView);
                break;
            case 9:
                Glide.with(imageView.getContext()).load(R.drawable.how_to_8).diskCacheStrategy(DiskCacheStrategy.SOURCE).fitCenter().into(imageView);
                break;
            case 10:
                Glide.with(imageView.getContext()).load(R.drawable.how_to_9).diskCacheStrategy(DiskCacheStrategy.SOURCE).fitCenter().into(imageView);
                break;
            case 11:
                Glide.with(imageView.getContext()).load(R.drawable.how_to_10).diskCacheStrategy(DiskCacheStrategy.SOURCE).fitCenter().into(imageView);
                break;
            case 12:
                Glide.with(imageView.getContext()).load(R.drawable.how_to_11).diskCacheStrategy(DiskCacheStrategy.SOURCE).fitCenter().into(imageView);
                break;
        }
        // Glide loads asynchronously, so the view is returned before the image appears.
        return rootView;
    }
}
