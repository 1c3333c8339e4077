/*
 * Drives a pass over a grid of 120 slot image views, and a second pass over 13 randomly drawn
 * slots, sharing its state with listener and dialog classes through public and package-visible
 * fields. onCreateView inflates the layout, collects the slot views into imageViews in id order,
 * loads three flags from SharedPreferences, draws the random slots and chooses which of two
 * layouts is visible. An accepted tap on the calibrate button locks the button, configures
 * interstitialAd with an AdCloseListener, stores the calibrated flag and starts
 * animateCurrentImage at index 0. Once adClosed is true, onResume shows a FinalDialog and resets
 * every slot image to the neutral drawable.
 */
package com.dalrivio.repair_doctor;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.a.a.a.b_2;
import com.a.a.a.c_2;
import com.a.a.a.d_2;
import com.google.android.gms.ads.e_2;
import com.dalrivio.repair_doctor.dialogs.HelpDialog;
import com.dalrivio.repair_doctor.dialogs.ScanDialog;
import com.dalrivio.repair_doctor.dialogs.ScanResultDialog;
import com.dalrivio.repair_doctor.tool.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

/**
 * The fragment is its own click listener, so onCreateView registers this instance on the button
 * and onClick has to sort taps by view id.
 */
public final class RepairFragment extends Fragment implements View.OnClickListener
{

    /**
     * Static, so every instance of this fragment shares one value; each onCreateView reloads it
     * from the "key3" preference.
     */
    public static boolean adsRemoved;
    /**
     * One field per slot view, filled in onCreateView from ids i9 to i120; the animations and
     * onResume reach the views through imageViews, not through these fields.
     */
    private ImageView slotImage9;
    private ImageView slotImage10;
    private ImageView slotImage11;
    private ImageView slotImage12;
    private ImageView slotImage13;
    private ImageView slotImage14;
    private ImageView slotImage15;
    private ImageView slotImage16;
    private ImageView slotImage17;
    private ImageView slotImage18;
    private ImageView slotImage19;
    private ImageView slotImage20;
    private ImageView slotImage21;
    private ImageView slotImage22;
    private ImageView slotImage23;
    private ImageView slotImage24;
    private ImageView slotImage25;
    private ImageView slotImage26;
    private ImageView slotImage27;
    private ImageView slotImage28;
    private ImageView slotImage29;
    private ImageView slotImage30;
    private ImageView slotImage31;
    private ImageView slotImage32;
    private ImageView slotImage33;
    private ImageView slotImage34;
    private ImageView slotImage35;
    private ImageView slotImage36;
    private ImageView slotImage37;
    private ImageView slotImage38;
    private ImageView slotImage39;
    private ImageView slotImage40;
    private ImageView slotImage41;
    private ImageView slotImage42;
    private ImageView slotImage43;
    private ImageView slotImage44;
    private ImageView slotImage45;
    private ImageView slotImage46;
    private ImageView slotImage47;
    private ImageView slotImage48;
    private ImageView slotImage49;
    private ImageView slotImage50;
    private ImageView slotImage51;
    private ImageView slotImage52;
    private ImageView slotImage53;
    private ImageView slotImage54;
    private ImageView slotImage55;
    private ImageView slotImage56;
    private ImageView slotImage57;
    private ImageView slotImage58;
    private ImageView slotImage59;
    private ImageView slotImage60;
    private ImageView slotImage61;
    private ImageView slotImage62;
    private ImageView slotImage63;
    private ImageView slotImage64;
    private ImageView slotImage65;
    private ImageView slotImage66;
    private ImageView slotImage67;
    private ImageView slotImage68;
    private ImageView slotImage69;
    private ImageView slotImage70;
    private ImageView slotImage71;
    private ImageView slotImage72;
    private ImageView slotImage73;
    private ImageView slotImage74;
    private ImageView slotImage75;
    private ImageView slotImage76;
    private ImageView slotImage77;
    private ImageView slotImage78;
    private ImageView slotImage79;
    private ImageView slotImage80;
    private ImageView slotImage81;
    private ImageView slotImage82;
    private ImageView slotImage83;
    private ImageView slotImage84;
    private ImageView slotImage85;
    private ImageView slotImage86;
    private ImageView slotImage87;
    private ImageView slotImage88;
    private ImageView slotImage89;
    private ImageView slotImage90;
    private ImageView slotImage91;
    private ImageView slotImage92;
    private ImageView slotImage93;
    private ImageView slotImage94;
    private ImageView slotImage95;
    private ImageView slotImage96;
    private ImageView slotImage97;
    private ImageView slotImage98;
    private ImageView slotImage99;
    private ImageView slotImage100;
    private ImageView slotImage101;
    private ImageView slotImage102;
    private ImageView slotImage103;
    private ImageView slotImage104;
    private ImageView slotImage105;
    private ImageView slotImage106;
    private ImageView slotImage107;
    private ImageView slotImage108;
    private ImageView slotImage109;
    private ImageView slotImage110;
    private ImageView slotImage111;
    private ImageView slotImage112;
    private ImageView slotImage113;
    private ImageView slotImage114;
    private ImageView slotImage115;
    private ImageView slotImage116;
    private ImageView slotImage117;
    private ImageView slotImage118;
    private ImageView slotImage119;
    private ImageView slotImage120;
    /**
     * The code always sets these two as a pair, one VISIBLE and one INVISIBLE: firstLayout before
     * calibration, counterLayout after.
     */
    private LinearLayout counterLayout;
    private LinearLayout firstLayout;
    /**
     * Although declared after the others, slotImage1 to slotImage8 take indexes 0 to 7 in
     * imageViews.
     */
    private ImageView slotImage1;
    private ImageView slotImage2;
    private ImageView slotImage3;
    private ImageView slotImage4;
    private ImageView slotImage5;
    private ImageView slotImage6;
    private ImageView slotImage7;
    private ImageView slotImage8;
    private boolean initialized = false;
    private int clickCount = 0;
    /**
     * Of the dialog fields, only finalDialog is assigned in this class, in onResume.
     */
    ConfirmDialog confirmDialog = null;
    FinalDialog finalDialog = null;
    ScanResultDialog scanResultDialog = null;
    private ScanDialog scanDialog = null;
    HelpDialog helpDialog = null;
    /**
     * After onCreateView, index n holds the view with id i(n+1), so the list has 120 entries and
     * refers to the most recently inflated view.
     */
    public List<ImageView> imageViews = new ArrayList<>();
    /**
     * Index into imageViews for animateCurrentImage, valid from 0 to 119; onClick sets it to 0
     * before the first call.
     */
    public int currentIndex = 0;
    public double progress = 0.0;
    /**
     * These starting values are replaced by nextRandom() in every onCreateView before randomSlots
     * is built from them, so they only hold before the first view exists.
     */
    int randomSlot1 = 2;
    int randomSlot2 = 2;
    int randomSlot3 = 2;
    int randomSlot4 = 2;
    int randomSlot5 = 2;
    int randomSlot6 = 27;
    int randomSlot7 = 27;
    int randomSlot8 = 27;
    int randomSlot9 = 27;
    int randomSlot10 = 27;
    int randomSlot11 = 27;
    int randomSlot12 = 27;
    int randomSlot13 = 27;
    /**
     * Index into randomSlots for animateFixing; randomSlots has 13 entries after onCreateView, so
     * it must stay within 0..12.
     */
    int currentStep = 0;
    /**
     * Indexes into imageViews, drawn independently of one another, so the same slot can appear
     * more than once.
     */
    List<Integer> randomSlots = new ArrayList<>();
    Button calibrateButton;
    /**
     * Loaded from "key1" in onCreateView and overwritten from finished by checkFixedStatus.
     */
    boolean hasFixed = false;
    /**
     * Stored under "key2"; onClick only ever stores true, so once set this class never turns it
     * back to false.
     */
    private boolean calibrated = false;
    /**
     * Set through AdCloseListener.a(); onResume reads it, and this class never clears it again.
     */
    public boolean adClosed = false;
    /**
     * Guards onClick against repeated taps; this class sets it but never clears it.
     */
    public boolean buttonLocked = false;
    /**
     * A new instance replaces this one on each accepted calibrate tap.
     */
    com.google.android.gms.ads.i interstitialAd;
    SharedPreferences prefs;
    /**
     * onClick clears resultShown when a pass starts; finished is only read here, by
     * checkFixedStatus.
     */
    public boolean resultShown;
    public boolean finished;

    // Random slot index in the range 1..118.
    private static int nextRandom()
    {
        // nextInt(118) yields 0..117, and adding 1 gives 1..118: a draw of 0 becomes index 1
        // (slotImage2), a draw of 117 becomes index 118 (slotImage119). Indexes 0 and 119 are
        // never chosen, and every result stays below the 120 entries of imageViews. A new Random
        // is created on each call.
        return (new Random()).nextInt(118) + 1;
    }

    /**
     * Builds a d_2 from c_2.a with b_2.BounceIn and a ScanTickListener bound to this fragment,
     * then passes it the view at currentIndex.
     */
    final void animateCurrentImage()
    {
        d_2 animation = c_2.a(b_2.BounceIn).a(new ScanTickListener(this));
        // animateFixing sets the same field c to 1000L instead of 800L.
        animation.c = 800L;
        // imageViews must already be filled by onCreateView, and currentIndex must be within
        // 0..119, or get throws IndexOutOfBoundsException.
        animation.a(imageViews.get(currentIndex));

    }

    /**
     * Sets the button label, then hands the view whose index sits at position currentStep of
     * randomSlots to a d_2 built with a FinalStepTickListener. Example: with randomSlots [5, 40,
     * ...] and currentStep 1, index 40 is used, which is slotImage41. A currentStep outside 0..12
     * makes randomSlots.get throw IndexOutOfBoundsException.
     */
    public final void animateFixing()
    {
        calibrateButton.setText(R.string.fixing_problems);
        d_2 animation = c_2.a(b_2.BounceIn).a((new FinalStepTickListener(this)));
        animation.c = 1000L;
        animation.a(imageViews.get(randomSlots.get(currentStep)));

    }

    /**
     * The battery counts as fixed once the fixing run has finished, so the next scan shows every
     * slot healthy.
     */
    final void checkFixedStatus()
    {
        // Only the in-memory flag changes; the "key1" preference is not written here, so the next
        // onCreateView reloads the stored value into hasFixed.
        hasFixed = finished;
    }

    @Override
    public final void onActivityCreated(Bundle bundle)
    {
        super.onActivityCreated(bundle);
    }


    @Override
    public final void onClick(View v)
    {
        // Only R.id.buttonCalibrate has a case; a tap on any other view matches nothing and does
        // nothing.
        switch(v.getId())
        {
            case R.id.buttonCalibrate:
                // buttonLocked is set before any other work, so any further tap on this instance
                // skips the whole block.
                if(!buttonLocked)
                {
                    buttonLocked = true;
                    // getContext() needs the fragment attached; each accepted tap builds a fresh
                    // instance.
                    interstitialAd = new com.google.android.gms.ads.i(this.getContext());
                    interstitialAd.a("ca-app-pub-0000000000000000/0000000000");
                    // The AdCloseListener gets this fragment, so its a() writes this instance's
                    // adClosed, which onResume checks.
                    interstitialAd.a(new AdCloseListener(this));
                    // e_2().a() produces the d_2 value held in adRequest, which is then handed to
                    // interstitialAd.a.
                    com.google.android.gms.ads.d_2  adRequest = new e_2().a();
                    interstitialAd.a(adRequest);
                    calibrated = true;
                    // apply() writes to disk in the background; onCreateView reads "key2" back, so
                    // every later view opens on counterLayout.
                    prefs.edit().putBoolean("key2", calibrated).apply();
                    // The same visibility pair as the calibrated branch in onCreateView.
                    firstLayout.setVisibility(View.INVISIBLE);
                    counterLayout.setVisibility(View.VISIBLE);
                    // animateCurrentImage reads currentIndex, so resetting it here makes each pass
                    // start at index 0, slotImage1.
                    currentIndex = 0;
                    resultShown = false;
                    animateCurrentImage();
                }
        }
    }

    @Override
    public final void onCreate(Bundle bundle)
    {
        super.onCreate(bundle);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {

        // attachToRoot is false because the fragment framework adds the returned view to container
        // itself; attaching it here as well would give it a parent twice.
        View view = inflater.inflate(R.layout.save_layout,container, false);
        calibrateButton = (Button)view.findViewById(R.id.buttonCalibrate);
        // onClick then picks out this button by its id.
        calibrateButton.setOnClickListener(this);
        counterLayout = (LinearLayout)view.findViewById(R.id.counterlayout);
        firstLayout =  (LinearLayout)view.findViewById(R.id.firstlayout);
        // findViewById returns null for an id the layout does not contain; the cast still
        // succeeds, and the null only fails once that slot is used by an animation or by onResume.
        slotImage1 =(ImageView)view.findViewById(R.id.i1);
        slotImage2 = (ImageView)view.findViewById(R.id.i2);
        slotImage3 = (ImageView)view.findViewById(R.id.i3);
        slotImage4 = (ImageView)view.findViewById(R.id.i4);
        slotImage5 = (ImageView)view.findViewById(R.id.i5);
        slotImage6 = (ImageView)view.findViewById(R.id.i6);
        slotImage7 = (ImageView)view.findViewById(R.id.i7);
        slotImage8 = (ImageView)view.findViewById(R.id.i8);
        slotImage9 = (ImageView)view.findViewById(R.id.i9);
        slotImage10 = (ImageView)view.findViewById(R.id.i10);
        slotImage11 = (ImageView)view.findViewById(R.id.i11);
        slotImage12 = (ImageView)view.findViewById(R.id.i12);
        slotImage13 = (ImageView)view.findViewById(R.id.i13);
        slotImage14 = (ImageView)view.findViewById(R.id.i14);
        slotImage15 = (ImageView)view.findViewById(R.id.i15);
        slotImage16 = (ImageView)view.findViewById(R.id.i16);
        slotImage17 = (ImageView)view.findViewById(R.id.i17);
        slotImage18 = (ImageView)view.findViewById(R.id.i18);
        slotImage19 = (ImageView)view.findViewById(R.id.i19);
        slotImage20 = (ImageView)view.findViewById(R.id.i20);
        slotImage21 = (ImageView)view.findViewById(R.id.i21);
        slotImage22 = (ImageView)view.findViewById(R.id.i22);
        slotImage23 = (ImageView)view.findViewById(R.id.i23);
        slotImage24 = (ImageView)view.findViewById(R.id.i24);
        slotImage25 = (ImageView)view.findViewById(R.id.i25);
        slotImage26 = (ImageView)view.findViewById(R.id.i26);
        slotImage27 = (ImageView)view.findViewById(R.id.i27);
        slotImage28 = (ImageView)view.findViewById(R.id.i28);
        slotImage29 = (ImageView)view.findViewById(R.id.i29);
        slotImage30 = (ImageView)view.findViewById(R.id.i30);
        slotImage31 = (ImageView)view.findViewById(R.id.i31);
        slotImage32 = (ImageView)view.findViewById(R.id.i32);
        slotImage33 = (ImageView)view.findViewById(R.id.i33);
        slotImage34 = (ImageView)view.findViewById(R.id.i34);
        slotImage35 = (ImageView)view.findViewById(R.id.i35);
        slotImage36 = (ImageView)view.findViewById(R.id.i36);
        slotImage37 = (ImageView)view.findViewById(R.id.i37);
        slotImage38 = (ImageView)view.findViewById(R.id.i38);
        slotImage39 = (ImageView)view.findViewById(R.id.i39);
        slotImage40 = (ImageView)view.findViewById(R.id.i40);
        slotImage41 = (ImageView)view.findViewById(R.id.i41);
        slotImage42 = (ImageView)view.findViewById(R.id.i42);
        slotImage43 = (ImageView)view.findViewById(R.id.i43);
        slotImage44 = (ImageView)view.findViewById(R.id.i44);
        slotImage45 = (ImageView)view.findViewById(R.id.i45);
        slotImage46 = (ImageView)view.findViewById(R.id.i46);
        slotImage47 = (ImageView)view.findViewById(R.id.i47);
        slotImage48 = (ImageView)view.findViewById(R.id.i48);
        slotImage49 = (ImageView)view.findViewById(R.id.i49);
        slotImage50 = (ImageView)view.findViewById(R.id.i50);
        slotImage51 = (ImageView)view.findViewById(R.id.i51);
        slotImage52 = (ImageView)view.findViewById(R.id.i52);
        slotImage53 = (ImageView)view.findViewById(R.id.i53);
        slotImage54 = (ImageView)view.findViewById(R.id.i54);
        slotImage55 = (ImageView)view.findViewById(R.id.i55);
        slotImage56 = (ImageView)view.findViewById(R.id.i56);
        slotImage57 = (ImageView)view.findViewById(R.id.i57);
        slotImage58 = (ImageView)view.findViewById(R.id.i58);
        slotImage59 = (ImageView)view.findViewById(R.id.i59);
        slotImage60 = (ImageView)view.findViewById(R.id.i60);
        slotImage61 = (ImageView)view.findViewById(R.id.i61);
        slotImage62 = (ImageView)view.findViewById(R.id.i62);
        slotImage63 = (ImageView)view.findViewById(R.id.i63);
        slotImage64 = (ImageView)view.findViewById(R.id.i64);
        slotImage65 = (ImageView)view.findViewById(R.id.i65);
        slotImage66 = (ImageView)view.findViewById(R.id.i66);
        slotImage67 = (ImageView)view.findViewById(R.id.i67);
        slotImage68 = (ImageView)view.findViewById(R.id.i68);
        slotImage69 = (ImageView)view.findViewById(R.id.i69);
        slotImage70 = (ImageView)view.findViewById(R.id.i70);
        slotImage71 = (ImageView)view.findViewById(R.id.i71);
        slotImage72 = (ImageView)view.findViewById(R.id.i72);
        slotImage73 = (ImageView)view.findViewById(R.id.i73);
        slotImage74 = (ImageView)view.findViewById(R.id.i74);
        slotImage75 = (ImageView)view.findViewById(R.id.i75);
        slotImage76 = (ImageView)view.findViewById(R.id.i76);
        slotImage77 = (ImageView)view.findViewById(R.id.i77);
        slotImage78 = (ImageView)view.findViewById(R.id.i78);
        slotImage79 = (ImageView)view.findViewById(R.id.i79);
        slotImage80 = (ImageView)view.findViewById(R.id.i80);
        slotImage81 = (ImageView)view.findViewById(R.id.i81);
        slotImage82 = (ImageView)view.findViewById(R.id.i82);
        slotImage83 = (ImageView)view.findViewById(R.id.i83);
        slotImage84 = (ImageView)view.findViewById(R.id.i84);
        slotImage85 = (ImageView)view.findViewById(R.id.i85);
        slotImage86 = (ImageView)view.findViewById(R.id.i86);
        slotImage87 = (ImageView)view.findViewById(R.id.i87);
        slotImage88 = (ImageView)view.findViewById(R.id.i88);
        slotImage89 = (ImageView)view.findViewById(R.id.i89);
        slotImage90 = (ImageView)view.findViewById(R.id.i90);
        slotImage91 = (ImageView)view.findViewById(R.id.i91);
        slotImage92 = (ImageView)view.findViewById(R.id.i92);
        slotImage93 = (ImageView)view.findViewById(R.id.i93);
        slotImage94 = (ImageView)view.findViewById(R.id.i94);
        slotImage95 = (ImageView)view.findViewById(R.id.i95);
        slotImage96 = (ImageView)view.findViewById(R.id.i96);
        slotImage97 = (ImageView)view.findViewById(R.id.i97);
        slotImage98 = (ImageView)view.findViewById(R.id.i98);
        slotImage99 = (ImageView)view.findViewById(R.id.i99);
        slotImage100 = (ImageView)view.findViewById(R.id.i100);
        slotImage101 = (ImageView)view.findViewById(R.id.i101);
        slotImage102 = (ImageView)view.findViewById(R.id.i102);
        slotImage103 = (ImageView)view.findViewById(R.id.i103);
        slotImage104 = (ImageView)view.findViewById(R.id.i104);
        slotImage105 = (ImageView)view.findViewById(R.id.i105);
        slotImage106 = (ImageView)view.findViewById(R.id.i106);
        slotImage107 = (ImageView)view.findViewById(R.id.i107);
        slotImage108 = (ImageView)view.findViewById(R.id.i108);
        slotImage109 = (ImageView)view.findViewById(R.id.i109);
        slotImage110 = (ImageView)view.findViewById(R.id.i110);
        slotImage111 = (ImageView)view.findViewById(R.id.i111);
        slotImage112 = (ImageView)view.findViewById(R.id.i112);
        slotImage113 = (ImageView)view.findViewById(R.id.i113);
        slotImage114 = (ImageView)view.findViewById(R.id.i114);
        slotImage115 = (ImageView)view.findViewById(R.id.i115);
        slotImage116 = (ImageView)view.findViewById(R.id.i116);
        slotImage117 = (ImageView)view.findViewById(R.id.i117);
        slotImage118 = (ImageView)view.findViewById(R.id.i118);
        slotImage119 = (ImageView)view.findViewById(R.id.i119);
        slotImage120 = (ImageView)view.findViewById(R.id.i120);


        // The order of these adds decides which index maps to which view. Both animate methods
        // depend on it. Views left from an earlier onCreateView are dropped first.
        imageViews.clear();
        imageViews.add(slotImage1);
        imageViews.add(slotImage2);
        imageViews.add(slotImage3);
        imageViews.add(slotImage4);
        imageViews.add(slotImage5);
        imageViews.add(slotImage6);
        imageViews.add(slotImage7);
        imageViews.add(slotImage8);
        imageViews.add(slotImage9);
        imageViews.add(slotImage10);
        imageViews.add(slotImage11);
        imageViews.add(slotImage12);
        imageViews.add(slotImage13);
        imageViews.add(slotImage14);
        imageViews.add(slotImage15);
        imageViews.add(slotImage16);
        imageViews.add(slotImage17);
        imageViews.add(slotImage18);
        imageViews.add(slotImage19);
        imageViews.add(slotImage20);
        imageViews.add(slotImage21);
        imageViews.add(slotImage22);
        imageViews.add(slotImage23);
        imageViews.add(slotImage24);
        imageViews.add(slotImage25);
        imageViews.add(slotImage26);
        imageViews.add(slotImage27);
        imageViews.add(slotImage28);
        imageViews.add(slotImage29);
        imageViews.add(slotImage30);
        imageViews.add(slotImage31);
        imageViews.add(slotImage32);
        imageViews.add(slotImage33);
        imageViews.add(slotImage34);
        imageViews.add(slotImage35);
        imageViews.add(slotImage36);
        imageViews.add(slotImage37);
        imageViews.add(slotImage38);
        imageViews.add(slotImage39);
        imageViews.add(slotImage40);
        imageViews.add(slotImage41);
        imageViews.add(slotImage42);
        imageViews.add(slotImage43);
        imageViews.add(slotImage44);
        imageViews.add(slotImage45);
        imageViews.add(slotImage46);
        imageViews.add(slotImage47);
        imageViews.add(slotImage48);
        imageViews.add(slotImage49);
        imageViews.add(slotImage50);
        imageViews.add(slotImage51);
        imageViews.add(slotImage52);
        imageViews.add(slotImage53);
        imageViews.add(slotImage54);
        imageViews.add(slotImage55);
        imageViews.add(slotImage56);
        imageViews.add(slotImage57);
        imageViews.add(slotImage58);
        imageViews.add(slotImage59);
        imageViews.add(slotImage60);
        imageViews.add(slotImage61);
        imageViews.add(slotImage62);
        imageViews.add(slotImage63);
        imageViews.add(slotImage64);
        imageViews.add(slotImage65);
        imageViews.add(slotImage66);
        imageViews.add(slotImage67);
        imageViews.add(slotImage68);
        imageViews.add(slotImage69);
        imageViews.add(slotImage70);
        imageViews.add(slotImage71);
        imageViews.add(slotImage72);
        imageViews.add(slotImage73);
        imageViews.add(slotImage74);
        imageViews.add(slotImage75);
        imageViews.add(slotImage76);
        imageViews.add(slotImage77);
        imageViews.add(slotImage78);
        imageViews.add(slotImage79);
        imageViews.add(slotImage80);
        imageViews.add(slotImage81);
        imageViews.add(slotImage82);
        imageViews.add(slotImage83);
        imageViews.add(slotImage84);
        imageViews.add(slotImage85);
        imageViews.add(slotImage86);
        imageViews.add(slotImage87);
        imageViews.add(slotImage88);
        imageViews.add(slotImage89);
        imageViews.add(slotImage90);
        imageViews.add(slotImage91);
        imageViews.add(slotImage92);
        imageViews.add(slotImage93);
        imageViews.add(slotImage94);
        imageViews.add(slotImage95);
        imageViews.add(slotImage96);
        imageViews.add(slotImage97);
        imageViews.add(slotImage98);
        imageViews.add(slotImage99);
        imageViews.add(slotImage100);
        imageViews.add(slotImage101);
        imageViews.add(slotImage102);
        imageViews.add(slotImage103);
        imageViews.add(slotImage104);
        imageViews.add(slotImage105);
        imageViews.add(slotImage106);
        imageViews.add(slotImage107);
        imageViews.add(slotImage108);
        imageViews.add(slotImage109);
        imageViews.add(slotImage110);
        imageViews.add(slotImage111);
        imageViews.add(slotImage112);
        imageViews.add(slotImage113);
        imageViews.add(slotImage114);
        imageViews.add(slotImage115);
        imageViews.add(slotImage116);
        imageViews.add(slotImage117);
        imageViews.add(slotImage118);
        imageViews.add(slotImage119);
        imageViews.add(slotImage120);


        // getContext() is non-null here because onCreateView runs while the fragment is attached.
        // The flags live under "key1", "key2" and "key3" and each defaults to false on a first
        // run.
        prefs = this.getContext().getSharedPreferences("com.dalrivio.repair_doctor", Context.MODE_PRIVATE);
        hasFixed = prefs.getBoolean("key1", false);
        adsRemoved = prefs.getBoolean("key3", false);
        calibrated = prefs.getBoolean("key2", false);

        // Thirteen fresh draws on each onCreateView, so a recreated view works on a new set of
        // slots; with only 118 possible values, repeats can occur.
        randomSlot1 = nextRandom();
        randomSlot2 = nextRandom();
        randomSlot3 = nextRandom();
        randomSlot4 = nextRandom();
        randomSlot5 = nextRandom();
        randomSlot6 = nextRandom();
        randomSlot7 = nextRandom();
        randomSlot8 = nextRandom();
        randomSlot9 = nextRandom();
        randomSlot10 = nextRandom();
        randomSlot11 = nextRandom();
        randomSlot12 = nextRandom();
        randomSlot13 = nextRandom();

        // Autoboxed to Integer; animateFixing unboxes it again.
        randomSlots.clear();
        // Position k of randomSlots holds randomSlotk+1, which animateFixing reads through
        // currentStep.
        randomSlots.add(randomSlot1);
        randomSlots.add(randomSlot2);
        randomSlots.add(randomSlot3);
        randomSlots.add(randomSlot4);
        randomSlots.add(randomSlot5);
        randomSlots.add(randomSlot6);
        randomSlots.add(randomSlot7);
        randomSlots.add(randomSlot8);
        randomSlots.add(randomSlot9);
        randomSlots.add(randomSlot10);
        randomSlots.add(randomSlot11);
        randomSlots.add(randomSlot12);
        randomSlots.add(randomSlot13);


        // Uses the stored "key2" value, so a calibration made in an earlier session opens straight
        // on counterLayout.
        if(!calibrated)
        {

            firstLayout.setVisibility(View.VISIBLE);
            counterLayout.setVisibility(View.INVISIBLE);

        }

        else
        {

            firstLayout.setVisibility(View.INVISIBLE);
            counterLayout.setVisibility(View.VISIBLE);

        }

        return view;
    }

    /**
     * Since adClosed is never cleared, each resume after it is set shows another FinalDialog and
     * resets the slots again.
     */
    @Override
    public final void onResume()
    {
       // Once the interstitial was closed, show the final dialog and reset all slot images.
       if(adClosed)
       {
           finalDialog = new FinalDialog();
           // Without this, the back key or a touch outside could dismiss the dialog.
           finalDialog.setCancelable(false);
           finalDialog.show(getFragmentManager(), "dialogue finale");

           // If onCreateView has not yet run, imageViews is empty and nothing is reset.
           for (ImageView image : imageViews)
           {

               // Each slot gets the drawable from its own getDrawable call, so afterwards every
               // view in imageViews shows R.drawable.neutral.
               image.setImageDrawable(ContextCompat.getDrawable(getContext(), R.drawable.neutral));

           }



       }
        // The framework requires super.onResume() to be called, otherwise it throws
        // SuperNotCalledException; here it runs after the dialog has been shown.
        super.onResume();
    }








}
