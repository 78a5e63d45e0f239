/*
 * Shows one welcome page, with an image and a caption picked by the section number stored in the
 * fragment's arguments. Instances must come from newInstance: onCreateView reads that argument,
 * and a fragment built with the bare constructor has no arguments.
 */
package telraro.com.ui.auth.welcome.placeholder;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import telraro.com.R;

/**
 * A placeholder fragment containing a simple view.
 */
public class PlaceHolderFragment extends Fragment {
    /**
     * The fragment argument representing the section number for a
     * fragment.
     */
    private static final String ARG_SECTION_NUMBER = "section_number";
    /**
     * The framework recreates fragments through this public no-argument constructor, so it must
     * stay. State belongs in the arguments Bundle.
     */
    public PlaceHolderFragment() {
    }

    /**
     * Returns a new instance of this fragment for the given section
     * number.
     */
    public static PlaceHolderFragment newInstance(int sectionNumber) {
        PlaceHolderFragment fragment = new PlaceHolderFragment();
        Bundle args = new Bundle();
        // The arguments Bundle is kept when the fragment is recreated, so the section number
        // survives rotation.
        args.putInt(ARG_SECTION_NUMBER, sectionNumber);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // attachToRoot is false because the parent container adds the returned view itself.
        View rootView = inflater.inflate(R.layout.fragment_welcome, container, false);
        ImageView imageView = rootView.findViewById(R.id.imageView);
        TextView textView = rootView.findViewById(R.id.textView2);

        // Sections 1 to 4 each pick a matching drawable and string. Any other number, such as 0 or
        // 5, hits default and leaves the image and text as the layout defines them.
        switch (getArguments().getInt(ARG_SECTION_NUMBER)) {
            case 1: {
                imageView.setImageResource(R.drawable.opening_screens_1);
                textView.setText(getString(R.string.welcome_page_1));
            }
            break;
            case 2: {
                imageView.setImageResource(R.drawable.opening_screens_2);
                textView.setText(getString(R.string.welcome_page_2));
            }
            break;
            case 3: {
                imageView.setImageResource(R.drawable.opening_screens_3);
                textView.setText(getString(R.string.welcome_page_3));
            }
            break;
            case 4: {
                imageView.setImageResource(R.drawable.opening_screens_4);
                textView.setText(getString(R.string.welcome_page_4));
            }
            break;
            default:
                break;
        }

        return rootView;
    }
}
