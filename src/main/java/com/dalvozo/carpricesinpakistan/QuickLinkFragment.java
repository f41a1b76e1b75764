/*
 * Shows a vertical list of thirteen car-listing websites as cards. When a card is tapped, it may
 * show a full-screen interstitial ad, then opens a dialog describing that site with a button that
 * opens the site in a browser. onCreateView inflates the layout, sets up the RecyclerView, starts
 * loading the ad, builds the QuickLink list and passes it to CardAdapter with this fragment as the
 * listener. The adapter's listener callback is onItemClicked, which matches the tapped item's name
 * against the same string literals used when building the list. The ad object is created once per
 * view creation and shared by every later tap.
 */
package com.dalvozo.carpricesinpakistan;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.dalvozo.carpricesinpakistan.adapter.CardAdapter;
import com.dalvozo.carpricesinpakistan.model.QuickLink;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements CardAdapter.Listener so that the adapter built in onCreateView can send card taps
 * back to onItemClicked.
 */
public class QuickLinkFragment extends Fragment implements CardAdapter.Listener{

    /**
     * The recycler view, adapter and layout manager are assigned only in onCreateView and stay
     * null until the view has been created.
     */
    RecyclerView mRecyclerView;
    CardAdapter mAdapter;
    RecyclerView.LayoutManager mLayoutManager;
    /**
     * Rebuilt from scratch on every onCreateView and handed to the adapter, so the list order here
     * is the order the cards appear on screen.
     */
    private List<QuickLink> mItems;
    /**
     * Root of the inflated layout, kept so onCreateView can look up the recycler view inside it
     * and return it.
     */
    private View mView;

    private Button mBrainWavesButton, mLogHistoryButton, mHealthLogButton, mNoticeButton, mReportsButton, mShareButton;

    /**
     * Created and loaded in onCreateView before the adapter exists, so any tap the adapter
     * delivers finds this field already set.
     */
    InterstitialAd mInterstitialAd;

    /**
     * Fragments need a public no-argument constructor so the framework can recreate them, for
     * example after a configuration change.
     */
    public QuickLinkFragment() {

    }

    /**
     * Runs each time the fragment's view is created, so the list, adapter and ad are all rebuilt
     * each time rather than reused.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        mView = inflater.inflate(R.layout.recycler_view, container, false);

        mRecyclerView = mView.findViewById(R.id.recycler_view);
        // Tells the RecyclerView that its own size does not depend on the adapter's contents, so
        // it can skip a full relayout when items change; this list is fixed once built.
        mRecyclerView.setHasFixedSize(true);
        // With the default orientation, LinearLayoutManager stacks the cards vertically in a
        // single scrolling column.
        mLayoutManager = new LinearLayoutManager(getActivity());
        mRecyclerView.setLayoutManager(mLayoutManager);

        // The ad unit ID comes from a string resource. loadAd runs asynchronously, so the ad may
        // not be ready yet when the first card is tapped; onItemClicked checks isLoaded before
        // showing it.
        mInterstitialAd = new InterstitialAd(getActivity());
        mInterstitialAd.setAdUnitId(getString(R.string.interstitial_full_screen));
        AdRequest adInterstitialRequest = new AdRequest.Builder().build();
        mInterstitialAd.loadAd(adInterstitialRequest);

        mItems = new ArrayList<>();

        // Each entry pairs a display name with a drawable. The name also acts as the key that
        // onItemClicked compares with equals, so renaming an entry here without changing the
        // matching branch there leaves that card doing nothing when tapped.
        QuickLink item1 = new QuickLink();
        item1.setName("PakWheels");
        item1.setThumbnail(R.drawable.pakwheels);
        mItems.add(item1);

        QuickLink item2 = new QuickLink();
        item2.setName("OLX Pakistan");
        item2.setThumbnail(R.drawable.olx);
        mItems.add(item2);

        QuickLink item3 = new QuickLink();
        item3.setName("Carmudi");
        item3.setThumbnail(R.drawable.carmudi);
        mItems.add(item3);

        QuickLink item4 = new QuickLink();
        item4.setName("NewCars");
        item4.setThumbnail(R.drawable.newcars);
        mItems.add(item4);

        QuickLink item5 = new QuickLink();
        item5.setName("Qeemat");
        item5.setThumbnail(R.drawable.qeemat);
        mItems.add(item5);

        QuickLink item6 = new QuickLink();
        item6.setName("ApniGari");
        item6.setThumbnail(R.drawable.apnigari);
        mItems.add(item6);

        QuickLink item7= new QuickLink();
        item7.setName("ShopRex");
        item7.setThumbnail(R.drawable.shoprex);
        mItems.add(item7);

        QuickLink item8 = new QuickLink();
        item8.setName("PKMotors");
        item8.setThumbnail(R.drawable.pkmotors);
        mItems.add(item8);

        QuickLink item9 = new QuickLink();
        item9.setName("Driver");
        item9.setThumbnail(R.drawable.driver);
        mItems.add(item9);

        QuickLink item10= new QuickLink();
        item10.setName("SastiGari");
        item10.setThumbnail(R.drawable.sastigari);
        mItems.add(item10);

        QuickLink item11= new QuickLink();
        item11.setName("AutoLook");
        item11.setThumbnail(R.drawable.autolook);
        mItems.add(item11);

        QuickLink item12= new QuickLink();
        item12.setName("Trovit");
        item12.setThumbnail(R.drawable.trovit);
        mItems.add(item12);

        QuickLink item13= new QuickLink();
        item13.setName("Mitula");
        item13.setThumbnail(R.drawable.mitula);
        mItems.add(item13);

        // Passing this as the listener is what connects card taps to onItemClicked; the adapter
        // receives the mItems list built above.
        mAdapter = new CardAdapter(mItems,  this);
        mRecyclerView.setAdapter(mAdapter);

        return mView;
    }

    /**
     * Chooses what to do from the tapped item's name. A null item, or a name that matches none of
     * the branches, does nothing. Example: tapping the second card skips the first comparison and
     * matches the second branch. If the ad has finished loading it is shown, and then a dialog
     * with that name as its title opens, with one button that leads to that site.
     */
    @Override
    public void onItemClicked(QuickLink quickLink) {
        if(quickLink != null) {
            if (quickLink.getName().equals("PakWheels")) {
                // The ad is shown only if loading has finished; otherwise this step is skipped and
                // the dialog still appears. Showing the ad first puts it in front of the dialog
                // opened next.
                if(mInterstitialAd.isLoaded()) {
                    mInterstitialAd.show();
                }

                // The positive-button callback is attached to the builder first and runs only when
                // the user presses that button, not when the dialog opens.
                MaterialDialog.Builder builder = new MaterialDialog.Builder(getActivity())
                        .onPositive(new MaterialDialog.SingleButtonCallback() {
                            @Override
                            public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                                // ACTION_VIEW with a web address lets the system pick an app that
                                // can open the page, normally a browser.
                                Intent intent = new Intent(Intent.ACTION_VIEW,
                                        Uri.parse("http://www.pakwheels.com"));
                                // startActivity here is the fragment's own method, called from
                                // inside the dialog callback once the user has chosen to leave the
                                // app.
                                startActivity(intent);
                            }
                        });

                // show() builds and displays the dialog. The title repeats the card's name, and
                // the positive text is the label on the button that triggers the callback above.
                builder
                        .title("PakWheels")
                        .content("Find new and old cars for sale, car prices, car reviews and more")
                        .positiveText("Go to Website")
                        .show();
            } else if (quickLink.getName().equals("OLX Pakistan")) {
                // Same steps as the first branch: show the ad if ready, then a dialog whose
                // positive button opens this entry's site. Only the title, description and address
                // differ.
                if(mInterstitialAd.isLoaded()) {
                    mInterstitialAd.show();
                }

                MaterialDialog.Builder builder = new MaterialDialog.Builder(getActivity())
                        .onPositive(new MaterialDialog.SingleButtonCallback() {
                            @Override
                            public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                                Intent intent = new Intent(Intent.ACTION_VIEW,
                                        Uri.parse("https://www.olx.com.pk/cars/"));
                                startActivity(intent);
                            }
                        });

                builder
                        .title("OLX Pakistan")
                        .content("Find old cars for sale, car prices, car reviews and more")
                        .positiveText("Go to Website")
                        .show();
            } else if (quickLink.getName().equals("Carmudi")) {
                if(mInterstitialAd.isLoaded()) {
                    mInterstitialAd.show();
                }

                // Each branch builds its own dialog and callback, so the address inside a callback
                // always belongs to the branch's title, as long as the two are edited together.
                MaterialDialog.Builder builder = new MaterialDialog.Builder(getActivity())
                        .onPositive(new MaterialDialog.SingleButtonCallback() {
                            @Override
                            public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                                Intent intent = new Intent(Intent.ACTION_VIEW,
                                        Uri.parse("https://www.carmudi.pk"));
                                startActivity(intent);
                            }
                        });

                builder
                        .title("Carmudi")
                        .content("Find Best Car Prices - Best Motorcycle Deals - Lowest Price Guarantee and more")
                        .positiveText("Go to Website")
                        .show();
            } else if (quickLink.getName().equals("NewCars")) {
                if(mInterstitialAd.isLoaded()) {
                    mInterstitialAd.show();
                }

                MaterialDialog.Builder builder = new MaterialDialog.Builder(getActivity())
                        .onPositive(new MaterialDialog.SingleButtonCallback() {
                            @Override
                            public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                                Intent intent = new Intent(Intent.ACTION_VIEW,
                                        Uri.parse("http://www.newcars.com.pk"));
                                startActivity(intent);
                            }
                        });

                builder
                        .title("NewCars")
                        .content("Find New Car Prices and Pictures of 2017 Models in Pakistan")
                        .positiveText("Go to Website")
                        .show();
            } else if (quickLink.getName().equals("Qeemat")) {
                // The comparison is case-sensitive, so the text here has to match the name set in
                // onCreateView character for character.
                if(mInterstitialAd.isLoaded()) {
                    mInterstitialAd.show();
                }

                MaterialDialog.Builder builder = new MaterialDialog.Builder(getActivity())
                        .onPositive(new MaterialDialog.SingleButtonCallback() {
                            @Override
                            public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                                Intent intent = new Intent(Intent.ACTION_VIEW,
                                        Uri.parse("http://cars.qeemat.com"));
                                startActivity(intent);
                            }
                        });

                builder
                        .title("Qeemat")
                        .content("Find new and used cars for sale, car prices and more")
                        .positiveText("Go to Website")
                        .show();
            } else if (quickLink.getName().equals("ApniGari")) {
                if(mInterstitialAd.isLoaded()) {
                    mInterstitialAd.show();
                }

                MaterialDialog.Builder builder = new MaterialDialog.Builder(getActivity())
                        .onPositive(new MaterialDialog.SingleButtonCallback() {
                            @Override
                            public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                                Intent intent = new Intent(Intent.ACTION_VIEW,
                                        Uri.parse("http://www.apnigari.com"));
                                startActivity(intent);
                            }
                        });

                builder
                        .title("ApniGari")
                        .content("Find Used Cars to buy, sell and discuss new and used cars")
                        .positiveText("Go to Website")
                        .show();
            } else if (quickLink.getName().equals("ShopRex")) {
                if(mInterstitialAd.isLoaded()) {
                    mInterstitialAd.show();
                }
                // In each branch the ad check comes before the dialog, so the ordering described
                // for the first branch holds for every entry.
                MaterialDialog.Builder builder = new MaterialDialog.Builder(getActivity())
                        .onPositive(new MaterialDialog.SingleButtonCallback() {
                            @Override
                            public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                                Intent intent = new Intent(Intent.ACTION_VIEW,
                                        Uri.parse("http://shoprex.com/automobiles/cars/"));
                                startActivity(intent);
                            }
                        });

                builder
                        .title("ShopRex")
                        .content("Find New Cars Price In Pakistan 2017 Karachi, Lahore and more")
                        .positiveText("Go to Website")
                        .show();
            } else if (quickLink.getName().equals("PKMotors")) {
                if(mInterstitialAd.isLoaded()) {
                    mInterstitialAd.show();
                }
                MaterialDialog.Builder builder = new MaterialDialog.Builder(getActivity())
                        .onPositive(new MaterialDialog.SingleButtonCallback() {
                            @Override
                            public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                                Intent intent = new Intent(Intent.ACTION_VIEW,
                                        Uri.parse("http://www.pkmotors.com"));
                                startActivity(intent);
                            }
                        });

                builder
                        .title("PKMotors")
                        .content("Find Used Cars Pakistan Honda Toyota Suzuki for sale")
                        .positiveText("Go to Website")
                        .show();
            } else if (quickLink.getName().equals("Driver")) {
                if(mInterstitialAd.isLoaded()) {
                    mInterstitialAd.show();
                }
                // The address passed to Uri.parse can point at a section of a site rather than its
                // home page; ACTION_VIEW handles either form the same way.
                MaterialDialog.Builder builder = new MaterialDialog.Builder(getActivity())
                        .onPositive(new MaterialDialog.SingleButtonCallback() {
                            @Override
                            public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                                Intent intent = new Intent(Intent.ACTION_VIEW,
                                        Uri.parse("http://driver.pk/category/cars/"));
                                startActivity(intent);
                            }
                        });

                builder
                        .title("Driver")
                        .content("Find All Latest Cars and Bikes Prices with Specification Comparison and Reviews")
                        .positiveText("Go to Website")
                        .show();
            } else if (quickLink.getName().equals("SastiGari")) {
                if(mInterstitialAd.isLoaded()) {
                    mInterstitialAd.show();
                }
                MaterialDialog.Builder builder = new MaterialDialog.Builder(getActivity())
                        .onPositive(new MaterialDialog.SingleButtonCallback() {
                            @Override
                            public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                                Intent intent = new Intent(Intent.ACTION_VIEW,
                                        Uri.parse("http://www.sastigari.com"));
                                startActivity(intent);
                            }
                        });

                builder
                        .title("SastiGari")
                        .content("Buy or Sell used cars in Islamabad, Lahore, Karachi, Peshawar, Quetta and all cities of Pakistan")
                        .positiveText("Go to Website")
                        .show();
            }  else if (quickLink.getName().equals("AutoLook")) {
                if(mInterstitialAd.isLoaded()) {
                    mInterstitialAd.show();
                }
                MaterialDialog.Builder builder = new MaterialDialog.Builder(getActivity())
                        .onPositive(new MaterialDialog.SingleButtonCallback() {
                            @Override
                            public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                                Intent intent = new Intent(Intent.ACTION_VIEW,
                                        Uri.parse("http://www.autolook.com.pk"));
                                startActivity(intent);
                            }
                        });

                builder
                        .title("AutoLook")
                        .content("Used cars for sale - Marketplace for dealers")
                        .positiveText("Go to Website")
                        .show();
            } else if (quickLink.getName().equals("Trovit")) {
                if(mInterstitialAd.isLoaded()) {
                    mInterstitialAd.show();
                }
                MaterialDialog.Builder builder = new MaterialDialog.Builder(getActivity())
                        .onPositive(new MaterialDialog.SingleButtonCallback() {
                            @Override
                            public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                                Intent intent = new Intent(Intent.ACTION_VIEW,
                                        Uri.parse("http://cars.trovit.com.pk/browse"));
                                startActivity(intent);
                            }
                        });

                builder
                        .title("Trovit")
                        .content("A free search engine to find used cars all over Pakistan")
                        .positiveText("Go to Website")
                        .show();
            } else if (quickLink.getName().equals("Mitula")) {
                // Last branch. After it, a name not listed in any branch falls through, with no ad
                // and no dialog.
                if(mInterstitialAd.isLoaded()) {
                    mInterstitialAd.show();
                }
                MaterialDialog.Builder builder = new MaterialDialog.Builder(getActivity())
                        .onPositive(new MaterialDialog.SingleButtonCallback() {
                            @Override
                            public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                                Intent intent = new Intent(Intent.ACTION_VIEW,
                                        Uri.parse("https://cars.mitula.pk/"));
                                startActivity(intent);
                            }
                        });

                builder
                        .title("Mitula")
                        .content("Search Engine for Used Cars in Pakistan")
                        .positiveText("Go to Website")
                        .show();
            }
        }
    }

    /**
     * A DialogInterface click listener whose onClick body is empty, so it ignores both the dialog
     * and the button index it receives.
     */
    private final class OkOnClickListener implements
            DialogInterface.OnClickListener {
        @Override
        public void onClick(DialogInterface dialoginterface, int i) {

        }
    }

}
