/*
 * Shows a banner ad under the app's web view and rotates full-screen interstitials among several
 * ad networks. One shared instance, built by getInstance, creates the banner and interstitial
 * objects, restores the rotation position and the last show time from app preferences, and starts
 * loading. Load results arrive through listener callbacks (AdMobListener, RevmobEventListener, and
 * this class for the Facebook ad), which set per-network loaded flags or redirect the target
 * network. showInterstitial shows the current target only if it has loaded and enableBannerAd has
 * run, then advances the rotation, saves state and reloads; isInterstitialAdTime tells callers
 * whether the gap since the last shown ad has passed.
 */
package com.syrerio.ads;

import android.app.Activity;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdSettings;
import com.facebook.ads.InterstitialAdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.jirbo.adcolony.AdColony;
import com.revmob.RevMob;
import com.revmob.ads.interstitial.RevMobFullscreen;
import com.syrerio.hanguel101.Hangeul101;
import com.syrerio.hanguel101.UBApp;

public class AdManager implements InterstitialAdListener{
	private static final String TAG= "AdManager";
	/**
	 * Minimum gap between interstitials in release builds: 1000*60*3 = 180000 ms.
	 */
	private static final long THREE_MINS=1000*60*3;
	/**
	 * Shorter gap used when UBApp.isRelease is false: 25000 ms.
	 */
	private static final long TESTAD_TIME=1000*25;
	/**
	 * Registered as a test device both in non-release AdMob requests and for every Facebook load.
	 */
	private static final String NEXUS4ID="6BB0454D0CD9E01E9C1B5749A3C8AE51";
	private static final String EMULAID="1a1a639ebd9e1e3aa9b778f755119e7a";
	private static final String AdmobId_Banner_M = "YOUR_ADMOB_BANNER_UNIT_ID";
	private static final String AdmobId_Int_M = "YOUR_ADMOB_INTERSTITIAL_UNIT_ID";
	private static final String AdColony_AppId="YOUR_ADCOLONY_APP_ID";
	private static final String AdColony_ZoneId="YOUR_ADCOLONY_ZONE_ID";
	private static final String RevmobId_FS = "YOUR_REVMOB_PLACEMENT_ID";
	private static final String FBId_FS = "YOUR_FB_PLACEMENT_ID";

	
	/**
	 * Shared instance; dispose clears it.
	 */
	private static AdManager mSelf=null;
	private RevMob mRevmob=null; 
	private RevMobFullscreen mRevmobInterstitial=null;
	private InterstitialAd mAdmobInterstitial = null;
	private AdView mAdmobView=null;
	private ViewGroup mParentView=null;
	private com.facebook.ads.InterstitialAd mFBInterstitial = null; 

	private boolean mBannerAdEnabled=false;
	/**
	 * The three loaded flags are set by load callbacks and cleared when that network's ad is
	 * shown; loadFullScreenAd skips any network whose flag is set.
	 */
	private boolean mRMLoaded=false;
	private boolean mAMLoaded=false;	
	private boolean mFBLoaded=false;	
	/**
	 * True only inside showInterstitial, between showing an ad and saving the rotation state.
	 */
	private boolean mAdShowed=false;
	/**
	 * Epoch millis of the last shown interstitial, saved as "lastAdTime"; 0 makes the first time
	 * check pass at once.
	 */
	private long mLastAdTime=0;
	/**
	 * WRAP_CONTENT until init replaces it with a pixel height.
	 */
	private int mAdHeight=ViewGroup.LayoutParams.WRAP_CONTENT;
	
	private long mNextAdDuration = THREE_MINS;
	private UBApp mApp;
	private Activity mActivity;
	
	/**
	 * Rotation order of interstitial networks; ADMOB and ADMOBP both use the one AdMob
	 * interstitial, so AdMob gets two turns in each cycle of four.
	 */
	enum AdPub {
		ADMOB, REVMOB, FB, ADMOBP;

		public AdPub next() {
		    // Wraps around, e.g. FB (2) gives 3 = ADMOBP, and ADMOBP (3) gives 4 % 4 = 0 = ADMOB.
		    int index = (this.ordinal() + 1) % AdPub.values().length;
		    return AdPub.values()[index];
		}
	}
	
	/**
	 * Network that showInterstitial tries next; saved by ordinal as "adNum".
	 */
	private AdPub mTargetAdNum;

	/**
	 * The activity current at construction is kept for the life of this instance and used for
	 * every ad object.
	 */
	protected AdManager(UBApp app) {
        mApp =app;
		mActivity=mApp.getCurrentActivity();
		mBannerAdEnabled=false;
		mTargetAdNum=AdPub.ADMOB;
		mLastAdTime=0;
		mAdShowed=false;
		if(!UBApp.isRelease)
			mNextAdDuration=TESTAD_TIME;
	}
	/**
	 * The app argument is used only on the first call; later calls return the existing instance
	 * until dispose clears it.
	 */
	public static AdManager getInstance(UBApp app) {
		if (mSelf == null) {
			mSelf = new AdManager(app);
			mSelf.init();
	    }
		return mSelf;
	}
	private void init(){
		mAdmobView=new AdView(mActivity);
		AdSize size=AdSize.SMART_BANNER;
        double inches=mApp.getScreenSizeInches();
        // Picks the banner size by screen size, e.g. 10 inches gives LEADERBOARD at 90 dp, 7
        // inches FULL_BANNER and 5 inches BANNER, both at 60 dp.
        if(inches>8){
        	size=AdSize.LEADERBOARD;
        	mAdHeight=getDIP(90);
        } else if(inches>6){
        	size=AdSize.FULL_BANNER;
        	mAdHeight=getDIP(60);        	
        } else{
        	size=AdSize.BANNER;
        	mAdHeight=getDIP(60);        	
        }
		if(mAdmobView!=null){
			mAdmobView.setAdSize(size);
			mAdmobView.setAdUnitId(AdmobId_Banner_M);
			mAdmobView.setAdListener(new AdMobListener(this));
		}
		mAdmobInterstitial = new InterstitialAd(mActivity);
		if(mAdmobInterstitial!=null){
			mAdmobInterstitial.setAdUnitId(AdmobId_Int_M);
			mAdmobInterstitial.setAdListener(new AdMobListener(this, true));
		}		
		
		// RevMob reports its session through RevmobEventListener, whose session-started callback
		// creates the interstitial through initRevmobInterstitial.
		mRevmob = RevMob.startWithListener(mActivity, new RevmobEventListener(this));
		
		// A saved value that is not a number falls back to ADMOB.
		String adNum=mApp.getPreference("adNum");
		if(adNum!=null){
			try{
				int idx=Integer.parseInt(adNum);
				mTargetAdNum=AdPub.values()[idx];				
			}catch(NumberFormatException e){
				mTargetAdNum=AdPub.ADMOB;
			}
		}
		
		// AdColony is configured only when the restored target is ADMOB.
		if(mTargetAdNum==AdPub.ADMOB){
			AdColony.configure(
					mActivity, 
					"version:1.0,store:google", 
					AdColony_AppId, 
					AdColony_ZoneId
					);
			
		}
		
		// A saved value that is not a number resets the time to 0, so an ad is due at once.
		String lastAdTime=mApp.getPreference("lastAdTime");
		if(lastAdTime!=null){
			try{
				mLastAdTime=Long.parseLong(lastAdTime);				
			}catch(NumberFormatException e){
				mLastAdTime=0;
			}
		}

		loadAd();
	}
	
	private AdRequest getAdmobRequest() {
		AdRequest aRequest;
		// Outside release builds the emulator and NEXUS4ID are marked as test devices.
		if(UBApp.isRelease)
			aRequest = new AdRequest.Builder().build();
		else
			aRequest = new AdRequest.Builder()
				.addTestDevice(AdRequest.DEVICE_ID_EMULATOR)
				.addTestDevice(NEXUS4ID)
				.build();
		return aRequest;				
		
	}
	
	/**
	 * Converts dp to pixels with the display density and truncates, e.g. 90 dp at density 2.0
	 * gives 180 px.
	 */
	protected int getDIP(float fval){
		int intVal=(int)TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 
	            fval, mApp.getResources().getDisplayMetrics());
		return intVal;
	}
	
	private void loadAd() {		
		if(mAdmobView!=null)
			mAdmobView.loadAd(getAdmobRequest());
		loadFullScreenAd();
	}
	
	/**
	 * The loaded flags keep an ad that is already ready from being requested again. FB gets a new
	 * InterstitialAd object on each attempt, and the one before it is destroyed.
	 */
	private void loadFullScreenAd(){
		// Creating the fullscreen object starts its load; the listener later calls
		// setRevMobLoaded.
		if(!mRMLoaded && mRevmob!=null)
			mRevmobInterstitial = mRevmob.createFullscreen(mActivity, new RevmobEventListener(this));			
		if( mAdmobInterstitial!=null && !mAMLoaded)
			mAdmobInterstitial.loadAd(getAdmobRequest());
		if(!mFBLoaded){			
			AdSettings.addTestDevice(EMULAID);
			AdSettings.addTestDevice(NEXUS4ID);
			if (mFBInterstitial!= null)
				mFBInterstitial.destroy();
			// Instantiate an InterstitialAd object.
			mFBInterstitial = new com.facebook.ads.InterstitialAd(mActivity, FBId_FS);
			// Load results for this ad come back to onAdLoaded and onError below.
			mFBInterstitial.setAdListener(this);
	
			// Initiate the request to load the ad.
			mFBInterstitial.loadAd();			
		}
	}
	/**
	 * Detaches the banner from the wrapper layout; mBannerAdEnabled stays true, so a later
	 * enableBannerAd call does nothing.
	 */
	public void disable(){
		pause();
		if (mParentView!=null && mAdmobView!=null) {
			mParentView.removeView(mAdmobView);
			mParentView.bringToFront();
			mParentView.requestLayout();
		}		
	}
	/**
	 * Needs mAdmobView, which dispose sets to null.
	 */
	public void pause(){
		mAdmobView.pause();
		AdColony.pause();
	}
	public void resume(){
		mAdmobView.resume();
		AdColony.resume(mActivity);
	}
	
	/**
	 * On the first call, wraps the activity's web view in a vertical LinearLayout with the banner
	 * below it and makes that the content view; the activity must be a Hangeul101.
	 */
	public void enableBannerAd() {
		
		if (!mBannerAdEnabled) {
			mBannerAdEnabled=true;
			// A view can have only one parent, so the banner is detached before it is added again.
			if(mAdmobView.getParent()!=null)
				((ViewGroup) mAdmobView.getParent()).removeView(mAdmobView);
			Hangeul101 mainActivity=(Hangeul101)mActivity;
			View webView=mainActivity.getWebView();
			ViewGroup wvParentView=(ViewGroup)webView.getParent();
			
			if(mParentView==null)
				mParentView = new LinearLayout(webView.getContext());
			
			// Skips rewrapping when the web view has no parent or is already inside mParentView.
			if(wvParentView!=null && wvParentView!=mParentView){
				wvParentView.removeView(webView);
				
				((LinearLayout)mParentView).setOrientation(LinearLayout.VERTICAL);
				mParentView.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 
						LinearLayout.LayoutParams.MATCH_PARENT, 0.0F)
						);

				// Weight 1 lets the web view take all the space the banner does not use.
				webView.setLayoutParams(new LinearLayout.LayoutParams(
					LinearLayout.LayoutParams.MATCH_PARENT,
					LinearLayout.LayoutParams.MATCH_PARENT, 
					1.0F
				));
	
				mParentView.addView(webView);
				mainActivity.setContentView(mParentView);
			}	
			mParentView.addView(mAdmobView);
			mParentView.bringToFront();

			mParentView.requestLayout();
		}
	}	
	
	public boolean isInterstitialAdTime(){
		long timePassed=System.currentTimeMillis()-mLastAdTime;
		boolean bIsTime=false;
		// Strictly greater, e.g. in release 100000 ms after the last ad gives false and 200000 ms
		// gives true.
		if(timePassed>mNextAdDuration){
			bIsTime=true;
			Log.d(TAG, "Time For Next Ad");
		}
		return bIsTime;
	}
	
	public void showInterstitial(){
		if(!mAdShowed && mBannerAdEnabled){
			// If the target has not loaded, nothing is shown and the rotation stays on it until it
			// loads or a listener redirects it.
			if(isTargetInterstitialReady(mTargetAdNum)){
				switch(mTargetAdNum){
				case ADMOB:
				case ADMOBP:
					mAdmobInterstitial.show();
					mAMLoaded=false;
					break;
				case REVMOB:
					mRevmobInterstitial.show();
					mRMLoaded=false;
					break;
				case FB:
					mFBInterstitial.show();
					mFBLoaded=false;
					break;
				}
				mAdShowed=true;
			}

			// Advances after a show, e.g. after ADMOB the target becomes REVMOB and "1" is saved.
			if(mAdShowed){
				nextAdPub();
				mLastAdTime=System.currentTimeMillis();
				mApp.setPreference("adNum", Integer.toString(mTargetAdNum.ordinal()));
				mApp.setPreference("lastAdTime", Long.toString(mLastAdTime));
				mAdShowed=false;				
			}

			// Checks the new target, but loadFullScreenAd reloads every network whose flag is
			// clear.
			if ( ! isTargetInterstitialReady(mTargetAdNum) ) {
				loadFullScreenAd();
			}
		}	
	

	}
	
	/**
	 * mSelf is cleared, so the next getInstance builds a new instance for the current activity.
	 */
	public void dispose() {
		Log.d("", "Disposing.");
		mSelf=null;
		
		// Saves the rotation and time so the next instance resumes from them.
		mApp.setPreference("adNum", Integer.toString(mTargetAdNum.ordinal()));
		mApp.setPreference("lastAdTime", Long.toString(mLastAdTime));
		
		if (mAdmobView != null) {
			mAdmobView.destroy();
			mAdmobView = null;
		}		
		// The RevMob and AdMob interstitial references are only dropped, while the banner and
		// Facebook ad are destroyed.
		if (mRevmobInterstitial != null) {
			mRevmobInterstitial = null;
		}		
		if (mAdmobInterstitial != null) {
			mAdmobInterstitial = null;
		}
		
		if (mFBInterstitial!= null) {
			mFBInterstitial.destroy();
			mFBInterstitial = null;
		}

	}	

	
	protected boolean isAdMobInterstitialReady() {
		return (mAdmobInterstitial != null && mAMLoaded);
	}
	protected boolean isRevmobInterstitialReady() {
		return (mRevmobInterstitial != null && mRMLoaded);
	}
	protected boolean isFBInterstitialReady() {
		return (mFBInterstitial != null && mFBLoaded);
	}
	/**
	 * ADMOB and ADMOBP share the AdMob check; any other value is ready only if it matches REVMOB
	 * or FB.
	 */
	protected boolean isTargetInterstitialReady(AdPub adPub) {
		boolean isReady = false;
		if (adPub != AdPub.ADMOB && adPub != AdPub.ADMOBP) {
			if (adPub == AdPub.REVMOB)
				isReady = isRevmobInterstitialReady();
			else if (adPub == AdPub.FB)
				isReady = isFBInterstitialReady();
		} else {
			isReady = isAdMobInterstitialReady();
		}
		return isReady;
	}
	private void nextAdPub(){
		mTargetAdNum=mTargetAdNum.next();
	}
	public void setTargetAd(AdPub adNum){
		mTargetAdNum=adNum;
	}
	
	public void setAdmobLoaded(boolean bLoad){
		mAMLoaded=bLoad;
	}
	/**
	 * Called from the RevMob session-started callback and uses the app's activity current at that
	 * moment; without a session or listener the rotation moves to the next network.
	 */
	public void initRevmobInterstitial(RevmobEventListener listener){
		if(mRevmob!=null && listener!=null)
			mRevmobInterstitial = mRevmob.createFullscreen(mApp.getCurrentActivity(), listener);			
		else 
			nextAdPub();
	}
	public void setRevMobLoaded(boolean bLoad){
		mRMLoaded=bLoad;
	}
	
	
	/**
	 * 
	 * @param ad the ad publisher to check
	 * @return  whether an interstitial of that publisher is loaded
	 */
	public boolean isAdLoaded(AdPub ad){
		boolean bLoad;
		// Maps networks to the same flags as isTargetInterstitialReady but does not check that the
		// ad object exists.
		switch(ad){
		case ADMOB:
		case ADMOBP:
			bLoad=mAMLoaded;
			break;
		case REVMOB:
			bLoad=mRMLoaded;
			break;
		case FB:
			bLoad=mFBLoaded;
			break;
		default:			
			bLoad=mAMLoaded;
		}
		
		return bLoad;
	}
	
	@Override
	public void onAdLoaded(Ad ad) {
		mFBLoaded=true;
		
	}

	@Override
	public void onAdClicked(Ad ad) {
		
	}

	/**
	 * The loaded flag stays false, so the next loadFullScreenAd retries; the rotation moves on
	 * only if FB is the current target, to ADMOBP.
	 */
	@Override
	public void onError(Ad ad, AdError error) {
		Log.d(TAG, "FB Ad failed to load: " + error.getErrorMessage());
		if(mTargetAdNum==AdPub.FB)
		    nextAdPub();		
	}

	@Override
	public void onInterstitialDisplayed(Ad ad) {
		
	}

	@Override
	public void onInterstitialDismissed(Ad ad) {
		
	}
}
