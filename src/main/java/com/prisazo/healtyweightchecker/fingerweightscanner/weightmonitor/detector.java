/*
 * Runs a full-screen finger-scanner screen on the B4A runtime. Android lifecycle callbacks are
 * forwarded to processBA, which dispatches named events such as "activity_create" or "timer1_tick"
 * to the lowercase static subs further down. Creation is split in two: onCreate sets up the window
 * and posts WaitForLayout, and only once the layout has a measured width does afterFirstLayout
 * build activityBA, run the globals and raise activity_create. Holding a finger on the scanner
 * panel starts looping sound, vibration and counting timers, and a long enough hold ends in a
 * displayed number from Common.Rnd. Ad SDKs are initialised on create and shown, paused or resumed
 * according to flags in an encrypted JSON file under internal storage.
 */
package com.prisazo.healtyweightchecker.fingerweightscanner.weightmonitor;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.Msgbox;
import anywheresoftware.b4a.agraham.reflection.Reflection;
import anywheresoftware.b4a.keywords.Bit;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.constants.Colors;
import anywheresoftware.b4a.keywords.constants.Gravity;
import anywheresoftware.b4a.keywords.constants.KeyCodes;
import anywheresoftware.b4a.keywords.constants.TypefaceWrapper;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.ImageViewWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.MediaPlayerWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.ServiceHelper;
import anywheresoftware.b4a.objects.Timer;
import anywheresoftware.b4a.objects.ViewWrapper;
import anywheresoftware.b4a.objects.collections.JSONParser;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.collections.Map;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;
import anywheresoftware.b4a.objects.streams.File;
import anywheresoftware.b4a.randomaccessfile.RandomAccessFile;
import anywheresoftware.b4a.samples.httputils2.httputils2service;

import b4a.example.dateutils;

import com.appintop.adtoappb4awrapper.AdToAppB4A;
import com.appintop.adtoappb4awrapper.AdToAppBannerProvider;
import com.mobilecore.plugin.b4a.MobilecoreHelper;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public class detector extends Activity implements B4AActivity{
	/**
	 * The live instance, set in onCreate and onResume and cleared in onPause; the static event
	 * subs reach their views only through this field.
	 */
	public static detector mostCurrent;
	/**
	 * Set once WaitForLayout finds a non-zero width, so that any further posted runs return at
	 * once.
	 */
	static boolean afterFirstLayout;
	/**
	 * True until the first activity_create has run; it picks process setup in onCreate and becomes
	 * the _firsttime argument of activity_create.
	 */
	static boolean isFirst = true;
	BALayout layout;
	/**
	 * Process-wide dispatcher built on the first onCreate and used for every event, hook and
	 * subExists lookup.
	 */
	public static BA processBA;
	ActivityWrapper _activity;
    public static final boolean fullScreen = true;
    public static final boolean includeTitle = false;
    /**
     * Weak reference to an instance that paused without finishing, so a newer instance can finish
     * it in onCreate.
     */
    public static WeakReference<Activity> previousOne;
	/**
	 * Stays null until afterFirstLayout; onResume checks it to skip posting a resume while
	 * creation is still waiting for layout.
	 */
	BA activityBA;
    ArrayList<B4AMenuItem> menuItems;
	/**
	 * Calls the static initializeProcessGlobals of the package's "main" class by reflection, so
	 * the class is found at run time from the package name; any exception is rethrown unchecked,
	 * which aborts creation.
	 */
	public static void initializeProcessGlobals() {
		 try {
		 Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null);
	} catch (Exception e) {
		throw new RuntimeException(e);
	}
    }
	
    public static Class<?> getObject() {
		return detector.class;
	}
    /**
     * Null means the subExists lookup has not happened yet; the result is cached after the first
     * key event.
     */
    private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (onKeySubExist == null)
			onKeySubExist = processBA.subExists("activity_keypress");
		if (onKeySubExist) {
			// On Back with API 18 or later the event is posted and the key consumed at once, and
			// the handler decides later; other keys run synchronously and fall through to super
			// when the handler returns false.
			if (keyCode == KeyEvent.KEYCODE_BACK &&
					android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.JELLY_BEAN_MR2) {
				HandleKeyDelayed hk = new HandleKeyDelayed();
				hk.kc = keyCode;
				BA.handler.post(hk);
				return true;
			}
			else {
				boolean res = new HandleKeyDelayed().runDirectly(keyCode);
				if (res)
					return true;
			}
		}
		return super.onKeyDown(keyCode, event);
	}
	/**
	 * Raises activity_keypress; a null or true result counts as handled, while false on Back
	 * finishes the activity, e.g. _activity_keypress returns false for Back, so Back always ends
	 * up in finish().
	 */
	private class HandleKeyDelayed implements Runnable {
		int kc;
		public void run() {
			runDirectly(kc);
		}
		public boolean runDirectly(int keyCode) {
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
			if (res == null || res == true) {
                return true;
            }
            else if (keyCode == KeyEvent.KEYCODE_BACK) {
				finish();
				return true;
			}
			return false;
		}
		
	}
    @Override
	public boolean onKeyUp(int keyCode, KeyEvent event) {
		// Same cached-lookup pattern as onKeyDown, but without a Back special case.
		if (onKeyUpSubExist == null)
			onKeyUpSubExist = processBA.subExists("activity_keyup");
		if (onKeyUpSubExist) {
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keyup", false, keyCode);
			if (res == null || res == true)
				return true;
		}
		return super.onKeyUp(keyCode, event);
	}
	@Override
	public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
		// Replaces the stored intent so later getIntent calls see the newest one.
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
	}
    @Override 
	public void onPause() {
		super.onPause();
        // A null wrapper means afterFirstLayout never ran for this instance, so there is nothing
        // to pause.
        if (_activity == null)
            return;
		Msgbox.dismiss(true);
        BA.LogInfo("** Activity (detector) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        // The user-closed flag passed to activity_pause is isFinishing().
        processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        processBA.setActivityPaused(true);
        // Clearing this makes a pending ResumeMessage or WaitForLayout return without acting.
        mostCurrent = null;
        // Only an instance that is not finishing is remembered, because only such an instance
        // needs finishing when a new one is created.
        if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
        Msgbox.isDismissing = false;
        processBA.runHook("onpause", this, null);
	}

	@Override
	public void onDestroy() {
        super.onDestroy();
		previousOne = null;
        processBA.runHook("ondestroy", this, null);
	}
    @Override 
	public void onResume() {
		super.onResume();
        mostCurrent = this;
        Msgbox.isDismissing = false;
        if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
        	ResumeMessage rm = new ResumeMessage(mostCurrent);
        	BA.handler.post(rm);
        }
        processBA.runHook("onresume", this, null);
	}
    /**
     * Posted from onResume; it raises activity_resume only if the instance it was made for is
     * still mostCurrent, so a resume queued before a pause or re-creation is dropped.
     */
    private static class ResumeMessage implements Runnable {
    	private final WeakReference<Activity> activity;
    	public ResumeMessage(Activity activity) {
    		this.activity = new WeakReference<Activity>(activity);
    	}
		public void run() {
			if (mostCurrent == null || mostCurrent != activity.get())
				return;
			processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (detector) Resume **");
		    processBA.raiseEvent(mostCurrent._activity, "activity_resume", (Object[])null);
		}
    }
	@Override
	protected void onActivityResult(int requestCode, int resultCode,
	    Intent data) {
		// Forwards the result to processBA before the hook runs.
		processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
	private static void initializeGlobals() {
		// Raises "globals", which runs _globals and resets this activity's fields;
		// afterFirstLayout calls it after activityBA exists because _globals sizes views from it.
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}
    public void onWindowFocusChanged(boolean hasFocus) {
       super.onWindowFocusChanged(hasFocus);
       if (processBA.subExists("activity_windowfocuschanged"))
    	   processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
    }
	/**
	 * Raises "<eventName>_click" with the item title as sender; eventName arrives already
	 * lowercased.
	 */
	private class B4AMenuItemsClickListener implements MenuItem.OnMenuItemClickListener {
		private final String eventName;
		public B4AMenuItemsClickListener(String eventName) {
			this.eventName = eventName;
		}
		public boolean onMenuItemClick(MenuItem item) {
			processBA.raiseEvent(item.getTitle(), eventName + "_click");
			return true;
		}
	}
    @Override
	public void addMenuItem(B4AMenuItem item) {
		if (menuItems == null)
			menuItems = new ArrayList<B4AMenuItem>();
		menuItems.add(item);
	}
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		super.onCreateOptionsMenu(menu);
        try {
            if (processBA.subExists("activity_actionbarhomeclick")) {
                // Enables the action bar home button through reflection only when a home-click
                // handler exists; a failure is printed and the menu is still built.
                Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class).invoke(
                    getClass().getMethod("getActionBar").invoke(this), true);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // A hook returning true takes over the menu entirely.
        if (processBA.runHook("oncreateoptionsmenu", this, new Object[] {menu}))
            return true;
        // With no items added, returning false shows no menu.
        if (menuItems == null)
			return false;
		for (B4AMenuItem bmi : menuItems) {
			MenuItem mi = menu.add(bmi.title);
			if (bmi.drawable != null)
				mi.setIcon(bmi.drawable);
			// setShowAsAction exists only from API 11, so it is reached through reflection and
			// only on those versions.
			if(android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.HONEYCOMB) {
				try {
                    if (bmi.addToBar) {
						MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, MenuItem.SHOW_AS_ACTION_IF_ROOM);
                    }
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			// Lowercased with BA.cul so the raised event name matches the lowercase sub names.
			mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}
        return true;
	}
	 @Override
	    public boolean onOptionsItemSelected(MenuItem item) {
	        // The home button, enabled in onCreateOptionsMenu, maps to
	        // activity_actionbarhomeclick.
	        if (item.getItemId() == android.R.id.home) {
	        		processBA.raiseEvent(null, "activity_actionbarhomeclick");
	        		return true;
	        } else
	            return super.onOptionsItemSelected(item); 
	    }
    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        super.onPrepareOptionsMenu(menu);
	    processBA.runHook("onprepareoptionsmenu", this, new Object[] {menu});
	    return true;
	    
	}
	protected void onStart() {
		super.onStart();
		processBA.runHook("onstart", this, null);
	}
	protected void onStop() {
		super.onStop();
		processBA.runHook("onstop", this, null);
        
    }
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The first creation in a process builds processBA and sets the density scale; later
        // creations finish the paused previous instance instead.
        if (isFirst) {
			processBA = new BA(this.getApplicationContext(), null, null, "com.prisazo.healtyweightchecker.fingerweightscanner.weightmonitor", "com.prisazo.healtyweightchecker.fingerweightscanner.weightmonitor.detector");
			processBA.loadHtSubs(this.getClass());
	        float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
	        BALayout.setDeviceScale(deviceScale);
            
		}
		else if (previousOne != null) {
			Activity p = previousOne.get();
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (detector).");
				p.finish();
			}
		}
        processBA.runHook("oncreate", this, null);
		// requestFeature has to come before setContentView below, otherwise Android rejects it.
		if (!includeTitle) {
        	this.getWindow().requestFeature(android.view.Window.FEATURE_NO_TITLE);
        }
        if (fullScreen) {
        	getWindow().setFlags(android.view.WindowManager.LayoutParams.FLAG_FULLSCREEN,   
        			android.view.WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
        
		mostCurrent = this;
        // Drops the shared activityBA reference until afterFirstLayout installs the new one.
        processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		// Reset so WaitForLayout does its work for this new instance.
		afterFirstLayout = false;
        WaitForLayout wl = new WaitForLayout();
        // wl is posted from here only when startFromActivity returns true.
        if (ServiceHelper.StarterHelper.startFromActivity(processBA, wl, true))
		    BA.handler.postDelayed(wl, 5);

	}
	/**
	 * Polls every 5 ms until the layout has a width, then copies the measured height and width
	 * into its layout params, marks layout as done and continues creation in afterFirstLayout.
	 */
	static class WaitForLayout implements Runnable {
		public void run() {
			if (afterFirstLayout || mostCurrent == null)
				return;
            if (mostCurrent.layout.getWidth() == 0) {
                BA.handler.postDelayed(this, 5);
                return;
            }
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}
	/**
	 * Skips all work if another instance has become current since the layout wait began.
	 */
	private void afterFirstLayout() {
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "com.prisazo.healtyweightchecker.fingerweightscanner.weightmonitor", "com.prisazo.healtyweightchecker.fingerweightscanner.weightmonitor.detector");
        processBA.sharedProcessBA.activityBA = new WeakReference<BA>(activityBA);
        // Restarts view id numbering for the views created from here on.
        ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        Msgbox.isDismissing = false;
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
            processBA.raiseEvent2(null, true, "CREATE", true, "com.prisazo.healtyweightchecker.fingerweightscanner.weightmonitor.detector", processBA, activityBA, _activity, Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
		}
        // Process globals, then activity globals, then activity_create: this order matters because
        // _activity_create reads the sizes and wrappers that _globals sets.
        initializeProcessGlobals();		
        initializeGlobals();
        
        BA.LogInfo("** Activity (detector) Create, isFirst = " + isFirst + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		// Cleared only after the create event, so the handler saw the correct first-time value.
		isFirst = false;
		// Checked again because the create handler may have changed mostCurrent, for example
		// through a pause.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (detector) Resume **");
        // Raised directly because onResume skipped posting a ResumeMessage while activityBA was
        // null.
        processBA.raiseEvent(null, "activity_resume");
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.HONEYCOMB) {
			try {
				// Rebuilds the options menu on API 11 and later so items added during create
				// appear.
				Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
			} catch (Exception e) {
				e.printStackTrace();
			} 
		}
	}
/**
 * Shared player: it loops scan1.mp3 during a hold and plays bell.mp3 while the result blinks.
 */
public static MediaPlayerWrapper _mediaplayer = null;
/**
 * Timer intervals are set in _activity_create: t1 ticks every 1000 ms and counts seconds, t2 every
 * 500 ms and counts half-seconds, t3 every 500 ms blinks the prompt and checks for completion.
 */
public static Timer _t1 = null;
public static Timer _t2 = null;
public static Timer _t3 = null;
/**
 * _timerscanner swaps the scanner image every 500 ms, and _resulttimer blinks the result every 200
 * ms.
 */
public static Timer _timerscanner = null;
public static Timer _resulttimer = null;
/**
 * Counts finger releases for the MobileCore ad schedule in _pnlscanner_touch; it is set to 0 only
 * in _process_globals.
 */
public static int _tap = 0;
public static String _scanningtxt = "";
public static boolean _scanning = false;
public static boolean _flashon = false;
public static boolean _soundon = false;
public static int _imgtxtresult_width = 0;
public static int _imgresult_left = 0;
public static int _imgresult_top = 0;
public static int _imgresult_width = 0;
public static int _imgresult_height = 0;
public static int _imgscanner_left = 0;
public static int _imgscanner_top = 0;
public static int _imgscanner_width = 0;
public static int _imgscanner_height = 0;
/**
 * _timecount counts t1 ticks, _halfsecondcount counts t2 ticks, and a result appears when
 * _timecount equals _timerstop.
 */
public static int _timecount = 0;
public static int _halfsecondcount = 0;
public static int _timerstop = 0;
/**
 * Remembers which scanner bitmap is shown, so the blink tick knows which one to swap in.
 */
public static String _currentsc_bg = "";
public static boolean _isscaning = false;
public static int _blinkmax = 0;
public static int _timercnt = 0;
/**
 * _internalpath, _foldername and _binfilename together give the ad configuration path,
 * internal/.teleda/luck.bin.
 */
public static String _confdir = "";
public static String _conffilename = "";
public static String _binfilename = "";
public static String _txtfilename = "";
public static String _foldername = "";
public static String _internalpath = "";
public static String _appid = "";
/**
 * Set when AdToApp is asked to show an interstitial, so the first-load event can show it once.
 */
public static boolean _adtoapp_showad = false;
	public Common __c = null;
/**
 * Wrappers are replaced by new objects in _globals on every creation; _descriptionpnl and
 * _lbldescription are initialised in code in _activity_create.
 */
public ImageViewWrapper _imgresult = null;
public LabelWrapper _lblresult = null;
public PanelWrapper _pnlscanner = null;
public CanvasWrapper.BitmapWrapper _truicon = null;
public CanvasWrapper.BitmapWrapper _falseicon = null;
public CanvasWrapper.BitmapWrapper _bgimg = null;
public CanvasWrapper.BitmapWrapper _scannerimg = null;
public CanvasWrapper.BitmapWrapper _scannerimg2 = null;
public ImageViewWrapper _imgtxtresult = null;
public CanvasWrapper.BitmapWrapper _lbltrue = null;
public CanvasWrapper.BitmapWrapper _lblfalse = null;
public CanvasWrapper.BitmapWrapper _lblscanning = null;
public CanvasWrapper.BitmapWrapper _lblfingerdetected = null;
public CanvasWrapper.BitmapWrapper _lblputfinger = null;
public CanvasWrapper.BitmapWrapper _titlebitmap = null;
public PanelWrapper _descriptionpnl = null;
public LabelWrapper _lbldescription = null;
/**
 * Ad objects, also recreated in _globals and initialised in _activity_create.
 */
public MobilecoreHelper _mc = null;
public AdToAppB4A _aa = null;
public AdToAppBannerProvider _banner = null;
public dateutils _dateutils = null;
public httputils2service _httputils2service = null;
public main _main = null;
public rate _rate = null;
public dashb _dashb = null;
public cppeanek _cppeanek = null;
public cpstartneak _cpstartneak = null;

public static String  _activity_create(boolean _firsttime) throws Exception{
// First time only: the label bitmaps are loaded again and the timers are initialised, and each
// event name chooses its tick sub, e.g. "timer1" runs _timer1_tick.
if (_firsttime) { 
mostCurrent._lbltrue = Common.LoadBitmap(File.getDirAssets(),"lbltrue.png");
mostCurrent._lblfalse = Common.LoadBitmap(File.getDirAssets(),"lblfalse.png");
mostCurrent._lblscanning = Common.LoadBitmap(File.getDirAssets(),"lblscanning.png");
mostCurrent._lblfingerdetected = Common.LoadBitmap(File.getDirAssets(),"lblfingerprintdetected.png");
mostCurrent._lblputfinger = Common.LoadBitmap(File.getDirAssets(),"lblputyourfinger.png");
mostCurrent._titlebitmap = Common.LoadBitmap(File.getDirAssets(),"lbltitle.png");
_t1.Initialize(processBA,"timer1",1000L);
_t2.Initialize(processBA,"timer2",500L);
_t3.Initialize(processBA,"timer3",500L);
_timerscanner.Initialize(processBA,"timerscannerblink",500L);
_resulttimer.Initialize(processBA,"timerblinkresult",200L);
 };
// Layout "1" has to be loaded before the view calls below use its views.
mostCurrent._activity.LoadLayout("1",mostCurrent.activityBA);
mostCurrent._truicon = Common.LoadBitmap(File.getDirAssets(),"true.png");
mostCurrent._falseicon = Common.LoadBitmap(File.getDirAssets(),"false.png");
mostCurrent._bgimg = Common.LoadBitmap(File.getDirAssets(),"bg1.png");
mostCurrent._scannerimg = Common.LoadBitmap(File.getDirAssets(),"scanner.png");
mostCurrent._scannerimg2 = Common.LoadBitmap(File.getDirAssets(),"scanner1.png");
mostCurrent._activity.SetBackgroundImage(mostCurrent._bgimg.getObject());
mostCurrent._imgresult.setBitmap(mostCurrent._truicon.getObject());
// Height keeps the icon's aspect ratio using the view's width from before this call resizes it,
// e.g. a 400 px view and a 300×150 icon give 400×150/300 = 200.
mostCurrent._imgresult.SetLayout(mostCurrent._imgresult.getLeft(),_imgresult_top,_imgresult_width,(int) (mostCurrent._imgresult.getWidth()*(((double)mostCurrent._truicon.getHeight())/mostCurrent._truicon.getWidth())));
// The result label is laid over the same rectangle as the image.
mostCurrent._lblresult.SetLayout(mostCurrent._imgresult.getLeft(),_imgresult_top,_imgresult_width,mostCurrent._imgresult.getHeight());
mostCurrent._lblresult.setText("Lie Detector");
mostCurrent._lblresult.setTextColor(Colors.Green);
mostCurrent._lblresult.setTextSize(24);
mostCurrent._lblresult.setGravity(Bit.Or(Gravity.CENTER_HORIZONTAL,Gravity.CENTER_VERTICAL));
mostCurrent._lblresult.setTypeface(TypefaceWrapper.LoadFromAssets("LCDPHONE.TTF"));
mostCurrent._imgtxtresult.setBitmap(mostCurrent._titlebitmap.getObject());
mostCurrent._imgtxtresult.setGravity(Gravity.FILL);
// Centres the title within _imgresult's width and keeps its aspect ratio, e.g. a width of 480 and
// a title width of 288 give a left edge of 240 − 144 = 96.
mostCurrent._imgtxtresult.SetLayout((int) ((mostCurrent._imgresult.getWidth()/(double)2)-(_imgtxtresult_width/(double)2)),_imgresult_top+Common.DipToCurrent(24),_imgtxtresult_width,(int) (_imgtxtresult_width*(((double)mostCurrent._titlebitmap.getHeight())/mostCurrent._titlebitmap.getWidth())));
mostCurrent._pnlscanner.SetBackgroundImage(mostCurrent._scannerimg.getObject());
// Centres the scanner horizontally on screen, sizes its height from the bitmap's aspect ratio,
// then the next line moves it so its bottom sits 50 dip above the screen bottom.
mostCurrent._pnlscanner.SetLayout((int) ((Common.PerXToCurrent(100,mostCurrent.activityBA)/(double)2)-(_imgscanner_width/(double)2)),_imgscanner_top,_imgscanner_width,(int) (_imgscanner_width*(((double)mostCurrent._scannerimg.getHeight())/mostCurrent._scannerimg.getWidth())));
mostCurrent._pnlscanner.setTop(Common.PerYToCurrent(100,mostCurrent.activityBA)-(mostCurrent._pnlscanner.getHeight()+Common.DipToCurrent(50)));
// Chooses which 500 ms blinker starts with the screen.
if (_isscaning) { 
_timerscanner.setEnabled(true);
 }else {
_t3.setEnabled(true);
 };
mostCurrent._lblresult.setVisible(false);
mostCurrent._descriptionpnl.Initialize(mostCurrent.activityBA,"descriptionpnl");
mostCurrent._lbldescription.Initialize(mostCurrent.activityBA,"lbldescription");
// Added with a temporary position, then moved to 10 dip from the left and 50 dip below the title.
mostCurrent._activity.AddView(mostCurrent._descriptionpnl.getObject(),0,Common.DipToCurrent(250),Common.PerXToCurrent(100,mostCurrent.activityBA)-Common.DipToCurrent(20),Common.DipToCurrent(90));
mostCurrent._descriptionpnl.SetLayout(Common.DipToCurrent(10),mostCurrent._imgtxtresult.getTop()+mostCurrent._imgtxtresult.getHeight()+Common.DipToCurrent(50),mostCurrent._descriptionpnl.getWidth(),mostCurrent._descriptionpnl.getHeight());
mostCurrent._descriptionpnl.setColor(Colors.White);
// The label is added at a percent-based size and then fitted into the panel with a 5 dip inset.
mostCurrent._descriptionpnl.AddView(mostCurrent._lbldescription.getObject(),0,0,Common.PerXToCurrent(60,mostCurrent.activityBA),Common.PerYToCurrent(50,mostCurrent.activityBA));
mostCurrent._lbldescription.SetLayout(Common.DipToCurrent(5),Common.DipToCurrent(5),mostCurrent._descriptionpnl.getWidth()-Common.DipToCurrent(10),mostCurrent._descriptionpnl.getHeight()-Common.DipToCurrent(10));
mostCurrent._lbldescription.setGravity(Bit.Or(Gravity.CENTER_VERTICAL,Gravity.CENTER_HORIZONTAL));
mostCurrent._lbldescription.setTextSize(16);
mostCurrent._lbldescription.setTextColor(Colors.Red);
mostCurrent._lbldescription.setColor(Colors.Green);
mostCurrent._lbldescription.BringToFront();
// The description stays hidden until timer3 shows a result.
mostCurrent._descriptionpnl.setVisible(false);
// Starts the cpstartneak service with page 2 and not closing; the Back handler does the same with
// closing set.
Common.StartService(mostCurrent.activityBA,cpstartneak.getObject());
cpstartneak._isclosing = false;
cpstartneak._page = 2;
cppeanek._page = 2;
// The MobileCore ad units requested from init.
List _tabs = new List();
_tabs.Initialize();
_tabs.Add(MobilecoreHelper.INTERSTITIAL);
_tabs.Add(MobilecoreHelper.STICKEEZ);
// The publisher id comes from the "ad_details" section of the setting asset.
mostCurrent._mc.init(mostCurrent.activityBA,_readsettingvalue("mobilecore_pubid","ad_details"),MobilecoreHelper.LOG_PRODUCTION,"mc",_tabs.getObject());
_appid = _readsettingvalue("adtoapp_appid","ad_details");
mostCurrent._aa.SetLogging(true);
// AdToApp is initialised once with the banner mask here and again with the interstitial mask
// below.
mostCurrent._aa.InitializeSDK(mostCurrent.activityBA,_appid,AdToAppB4A.AD_MASK_BANNER);
mostCurrent._banner.Initialize(mostCurrent.activityBA,"BannerAC");
mostCurrent._banner.SetRefreshInterval(45);
// The banner sits in the bottom 50 dip, the space left below the scanner panel.
mostCurrent._activity.AddView(mostCurrent._banner.getObject(),Common.DipToCurrent(0),Common.PerYToCurrent(100,mostCurrent.activityBA)-Common.DipToCurrent(50),Common.PerXToCurrent(100,mostCurrent.activityBA),Common.PerYToCurrent(100,mostCurrent.activityBA));
mostCurrent._aa.SetInterstitialAdEvents(mostCurrent.activityBA,"InterstitialAC");
mostCurrent._aa.InitializeSDK(mostCurrent.activityBA,_appid,AdToAppB4A.AD_MASK_INTERSTITIAL);
// Page 2 matches the page values given to the services above.
_showads(2);
return "";
}
/**
 * Back restarts the service marked as closing; returning false lets HandleKeyDelayed finish the
 * activity on Back and leaves other keys to default handling.
 */
public static boolean  _activity_keypress(int _keycode) throws Exception{
if (_keycode==KeyCodes.KEYCODE_BACK) { 
Common.StartService(mostCurrent.activityBA,cpstartneak.getObject());
cpstartneak._isclosing = true;
cpstartneak._page = 2;
cppeanek._page = 2;
 };
return false;
}
/**
 * Pauses the ad SDKs for page 2; _activity_resume resumes them.
 */
public static String  _activity_pause(boolean _userclosed) throws Exception{
_pauseadsdks(2);
return "";
}
public static String  _activity_resume() throws Exception{
_resumeadsdks(2);
return "";
}
public static String  _bannerac_bannerclicked() throws Exception{
Common.Log("Banner Clicked");
return "";
}
public static String  _bannerac_onbannerfailedtoload() throws Exception{
Common.Log("Banner Failed to Load");
return "";
}
public static String  _bannerac_onbannerload() throws Exception{
Common.Log("Banner Load");
return "";
}
/**
 * Gets the Vibrator through reflection and cancels it, which stops the repeating pattern started
 * by _vibratepattern.
 */
public static String  _cancelvibrator() throws Exception{
Reflection _reflectall = new Reflection();
_reflectall.Target = _reflectall.GetContext(processBA);
_reflectall.Target = _reflectall.RunMethod2("getSystemService","vibrator","java.lang.String");
_reflectall.RunMethod("cancel");
return "";
}
/**
 * Reads the static BA.packageName by reflection; _getnetworkparams matches it against group names.
 */
public static String  _readpackagename() throws Exception{
return BA.ObjectToString(new Reflection().GetStaticField("anywheresoftware.b4a.BA","packageName"));
}
// Reads the "setting" JSON asset and returns the value of key _key inside section _section.
public static String  _readsettingvalue(String _key,String _section) throws Exception{
// The asset is read and parsed again on every call.
String _jsondata = File.ReadString(File.getDirAssets(),"setting");
JSONParser _pr = new JSONParser();
_pr.Initialize(_jsondata);
Map _root = _pr.NextObject();
Map _settings = new Map();
_settings.setObject((Map.MyMap)(_root.Get(_section)));
return BA.ObjectToString(_settings.Get(_key));
}
public static String  _globals() throws Exception{
_scanning = false;
_flashon = false;
_soundon = true;
mostCurrent._imgresult = new ImageViewWrapper();
mostCurrent._lblresult = new LabelWrapper();
mostCurrent._pnlscanner = new PanelWrapper();
mostCurrent._truicon = new CanvasWrapper.BitmapWrapper();
mostCurrent._falseicon = new CanvasWrapper.BitmapWrapper();
mostCurrent._bgimg = new CanvasWrapper.BitmapWrapper();
mostCurrent._scannerimg = new CanvasWrapper.BitmapWrapper();
mostCurrent._scannerimg2 = new CanvasWrapper.BitmapWrapper();
_imgtxtresult_width = Common.PerXToCurrent(60,mostCurrent.activityBA);
_imgresult_left = Common.DipToCurrent(0);
_imgresult_top = Common.DipToCurrent(10);
_imgresult_width = Common.PerXToCurrent(100,mostCurrent.activityBA);
_imgresult_height = 0;
_imgscanner_left = 0;
_imgscanner_top = 0;
_imgscanner_width = Common.DipToCurrent(200);
_imgscanner_height = 0;
_timecount = 0;
_halfsecondcount = 0;
_timerstop = 6;
_currentsc_bg = "scanner.png";
_isscaning = true;
_blinkmax = 8;
_timercnt = 0;
mostCurrent._imgtxtresult = new ImageViewWrapper();
mostCurrent._lbltrue = Common.LoadBitmap(File.getDirAssets(),"lbltrue.png");
mostCurrent._lblfalse = Common.LoadBitmap(File.getDirAssets(),"lblfalse.png");
mostCurrent._lblscanning = Common.LoadBitmap(File.getDirAssets(),"lblscanning.png");
mostCurrent._lblfingerdetected = Common.LoadBitmap(File.getDirAssets(),"lblfingerprintdetected.png");
mostCurrent._lblputfinger = Common.LoadBitmap(File.getDirAssets(),"lblputyourfinger.png");
mostCurrent._titlebitmap = Common.LoadBitmap(File.getDirAssets(),"lbltitle.png");
_confdir = File.getDirInternal();
_conffilename = "conf.txt";
mostCurrent._descriptionpnl = new PanelWrapper();
mostCurrent._lbldescription = new LabelWrapper();
_binfilename = "luck.bin";
_txtfilename = "lucky.txt";
_foldername = ".teleda";
_internalpath = File.getDirInternal();
mostCurrent._mc = new MobilecoreHelper();
mostCurrent._aa = new AdToAppB4A();
mostCurrent._banner = new AdToAppBannerProvider();
_appid = "";
_adtoapp_showad = false;
return "";
}
/**
 * Honours a show request made by _showads before an interstitial was loaded, then clears the flag
 * so it shows only once.
 */
public static String  _interstitialac_onfirstinterstitialload(String _adname,String _plac) throws Exception{
Common.Log("First Interstitial Load");
if (_adtoapp_showad) { 
mostCurrent._aa.ShowInterstitialAdSmart(mostCurrent.activityBA);
_adtoapp_showad = false;
 };
return "";
}
public static String  _interstitialac_oninterstitialclicked(String _adname1,String _plac1) throws Exception{
Common.Log("Interstitial Started");
return "";
}
public static String  _interstitialac_oninterstitialclosed(String _adname1,String _plac1) throws Exception{
Common.Log("Interstitial Closed");
return "";
}
public static String  _interstitialac_oninterstitialstarted(String _adname1,String _plac1) throws Exception{
Common.Log("Interstitial Started");
return "";
}
// Returns the "p<pager>" entry of the first group listing this package, else the one under "all".
public static Map  _getnetworkparams(String _json,int _pager) throws Exception{
JSONParser _jp = new JSONParser();
_jp.Initialize(_json);
Map _root = _jp.NextObject();
Map _networkmgr = new Map();
_networkmgr.setObject((Map.MyMap)(_root.Get("networkmgr")));
List _single = new List();
_single.setObject((java.util.List)(_networkmgr.Get("single")));
// The inclusive bounds run from 0 to size − 1, so an empty "single" list skips the loop.
int _lastsingle = _single.getSize()-1;
int _singleindex = 0;
while (_singleindex <= _lastsingle) {
Map _thegroup = new Map();
_thegroup.setObject((Map.MyMap)(_single.Get(_singleindex)));
List _groups = new List();
_groups.setObject((java.util.List)(_thegroup.Get("groups")));
int _lastgroup = _groups.getSize()-1;
for (int _groupindex = 0; _groupindex <= _lastgroup; _groupindex++) {
String _curgroup = BA.ObjectToString(_groups.Get(_groupindex));
// Case-insensitive match against the package name, which is read again for each group.
if (_curgroup.toLowerCase().equals(_readpackagename().toLowerCase())) { 
Common.LogColor("App in group: "+_curgroup.toLowerCase(),Colors.Magenta);
Map _params = new Map();
// The key is "p" plus the page, e.g. page 2 reads "p2" from the matching group.
_params.setObject((Map.MyMap)(_thegroup.Get("p"+BA.NumberToString(_pager))));
return _params;
 };
}
_singleindex = _singleindex + 1;
}
// Used only when no group in "single" lists this package.
Map _all = new Map();
_all.setObject((Map.MyMap)(_networkmgr.Get("all")));
Map _allparams = new Map();
_allparams.setObject((Map.MyMap)(_all.Get("p"+BA.NumberToString(_pager))));
return _allparams;
}
/**
 * Decrypts and parses the configuration separately for each flag check; when "aa" is on, the
 * banner is paused before the AdToApp SDK.
 */
public static String  _pauseadsdks(int _page) throws Exception{
if (File.Exists(_internalpath,_foldername+"/"+_binfilename)) { 
if (_getnetworkparams(_readencryptedstring(_internalpath,_foldername+"/"+_binfilename,"aaaaaaaaaaa"),_page).Get("mc").equals("on")) { 
 };
if (_getnetworkparams(_readencryptedstring(_internalpath,_foldername+"/"+_binfilename,"aaaaaaaaaaa"),_page).Get("aa").equals("on")) { 
mostCurrent._banner.onPause(mostCurrent.activityBA);
mostCurrent._aa.onPause(mostCurrent.activityBA);
 };
 }else {
Common.Log("Show MobileCore as Default");
 };
return "";
}
public static String  _pnlscanner_touch(int _action,float _x,float _y) throws Exception{
// Index 0 = down, 1 = move, 2 = up, 3 = cancel; a cancelled touch is released like an up.
switch (BA.switchObjectToInt(_action,ActivityWrapper.ACTION_DOWN,ActivityWrapper.ACTION_MOVE,ActivityWrapper.ACTION_UP,ActivityWrapper.ACTION_CANCEL)) {
case 0: {
// Hides the previous result's description when a new scan starts.
if (mostCurrent._descriptionpnl.getVisible()) { 
mostCurrent._descriptionpnl.setVisible(false);
 };
// Touch down: scanner blink on, result hidden, "finger detected" prompt shown, and the counters t1
// and t2 started.
mostCurrent._imgresult.SetBackgroundImage(mostCurrent._truicon.getObject());
_timerscanner.setEnabled(true);
_isscaning = false;
mostCurrent._lblresult.setVisible(false);
mostCurrent._imgtxtresult.setVisible(true);
// Turning t3 off and then on restarts its 500 ms cycle from this touch.
_t3.setEnabled(false);
mostCurrent._imgtxtresult.setBitmap(mostCurrent._lblfingerdetected.getObject());
_t2.setEnabled(true);
_t1.setEnabled(true);
_t3.setEnabled(true);
// The player is initialised again on each press and loops the scan sound until release or a
// result.
_mediaplayer.Initialize();
_mediaplayer.Load(File.getDirAssets(),"scan1.mp3");
_mediaplayer.setLooping(true);
_mediaplayer.Play();
// Vibrates 5 ms on and 100 ms off, repeating until _cancelvibrator.
_vibratepattern(5L,100L);
 break; }
case 2:
case 3: {
// Release or cancel stops vibration, sound and the seconds counter.
_cancelvibrator();
_mediaplayer.Stop();
_t1.setEnabled(false);
// _halfsecondcount counts 500 ms timer2 ticks and _timecount counts 1 s timer1 ticks while the
// finger is down; both go back to 0 on release, so a result needs one continuous hold that reaches
// _timerstop.
if (_halfsecondcount<=3) { 
// A hold of 3 or fewer half-second ticks, about 1.5 s, resets both counters and stops t2.
_halfsecondcount = 0;
_timecount = 0;
_t2.setEnabled(false);
 }else {
// A longer hold also resets both counters, e.g. a 4 s hold leaves _timecount at 4, which is not 6,
// and it is still set to 0.
_t2.setEnabled(false);
_halfsecondcount = 0;
if (_timecount==_timerstop) { 
_halfsecondcount = 0;
_timecount = 0;
_t2.setEnabled(false);
 };
_timecount = 0;
 };
// Each release advances _tap, and the chain below picks a MobileCore action; no branch acts for
// taps 2, 4, 7, 9, 14 or above 25.
_tap = _tap+1;
if (_tap==1) { 
mostCurrent._mc.showStickee();
 } else if (_tap==3) { 
mostCurrent._mc.showInterstitial();
 } else if (_tap==5) { 
mostCurrent._mc.showStickee();
 } else if (_tap==6) { 
mostCurrent._mc.showStickee();
 } else if (_tap==8) { 
mostCurrent._mc.refreshOffers();
mostCurrent._mc.showStickee();
 } else if (_tap==10) { 
mostCurrent._mc.showInterstitial();
 } else if (_tap==11) { 
mostCurrent._mc.showStickee();
 } else if (_tap==12) { 
mostCurrent._mc.showStickee();
 } else if (_tap==13) { 
mostCurrent._mc.showInterstitial();
 } else if (_tap==14) { 
 } else if (_tap==15) { 
mostCurrent._mc.refreshOffers();
mostCurrent._mc.showStickee();
 } else if (_tap==16) { 
mostCurrent._mc.showStickee();
 } else if (_tap==17) { 
mostCurrent._mc.showStickee();
 } else if (_tap==18) { 
mostCurrent._mc.showStickee();
 } else if (_tap==19) { 
mostCurrent._mc.showStickee();
 } else if (_tap==20) { 
mostCurrent._mc.showStickee();
 } else if (_tap==21) { 
mostCurrent._mc.showInterstitial();
 } else if (_tap==22) { 
mostCurrent._mc.showStickee();
 } else if (_tap==23) { 
mostCurrent._mc.showInterstitial();
 } else if (_tap==24) { 
mostCurrent._mc.showStickee();
 } else if (_tap==25) { 
mostCurrent._mc.showStickee();
 };
 break; }
default:
 break;
}
// Returns "true" for every action, including the default case.
return BA.ObjectToString(true);
}
/**
 * Creates the player and timers shared across instances and zeroes the tap count; the timers are
 * initialised in the first _activity_create.
 */
public static String  _process_globals() throws Exception{
_mediaplayer = new MediaPlayerWrapper();
_t1 = new Timer();
_t2 = new Timer();
_t3 = new Timer();
_timerscanner = new Timer();
_resulttimer = new Timer();
_tap = 0;
_scanningtxt = "";
return "";
}
/**
 * Opens the file with read-only set to false, reads one encrypted object at the current position,
 * which is 0 after opening, decrypts it with the given password and closes the file.
 */
public static String  _readencryptedstring(String _folder,String _file,String _password) throws Exception{
RandomAccessFile _r = new RandomAccessFile();
_r.Initialize(_folder,_file,false);
String _data = BA.ObjectToString(_r.ReadEncryptedObject(_password,_r.CurrentPosition));
_r.Close();
return _data;
}
/**
 * Mirrors _pauseadsdks, resuming the SDK before the banner.
 */
public static String  _resumeadsdks(int _page) throws Exception{
if (File.Exists(_internalpath,_foldername+"/"+_binfilename)) { 
if (_getnetworkparams(_readencryptedstring(_internalpath,_foldername+"/"+_binfilename,"aaaaaaaaaaa"),_page).Get("mc").equals("on")) { 
 };
if (_getnetworkparams(_readencryptedstring(_internalpath,_foldername+"/"+_binfilename,"aaaaaaaaaaa"),_page).Get("aa").equals("on")) { 
mostCurrent._aa.onResume(mostCurrent.activityBA);
mostCurrent._banner.onResume(mostCurrent.activityBA);
 };
 }else {
Common.Log("Show MobileCore as Default");
 };
return "";
}
/**
 * Without the configuration file only MobileCore ads are shown; with it, the "mc" and "aa" flags
 * choose which networks show ads.
 */
public static String  _showads(int _page) throws Exception{
if (File.Exists(_internalpath,_foldername+"/"+_binfilename)) { 
if (_getnetworkparams(_readencryptedstring(_internalpath,_foldername+"/"+_binfilename,"aaaaaaaaaaa"),_page).Get("mc").equals("on")) { 
mostCurrent._mc.showInterstitial();
mostCurrent._mc.showStickee();
 };
if (_getnetworkparams(_readencryptedstring(_internalpath,_foldername+"/"+_binfilename,"aaaaaaaaaaa"),_page).Get("aa").equals("on")) { 
// Set before the show call, so if no interstitial is ready yet, the first-load event shows it
// later.
_adtoapp_showad = true;
mostCurrent._aa.ShowInterstitialAdSmart(mostCurrent.activityBA);
 };
 }else {
Common.Log("Show MobileCore as Default");
mostCurrent._mc.showInterstitial();
mostCurrent._mc.showStickee();
 };
return "";
}
/**
 * Counts whole seconds of the current hold and logs each count.
 */
public static String  _timer1_tick() throws Exception{
_timecount = _timecount+1;
Common.Log(BA.NumberToString(_timecount));
return "";
}
public static String  _timer2_tick() throws Exception{
_halfsecondcount = _halfsecondcount+1;
return "";
}
/**
 * Toggles the prompt every 500 ms, showing "put finger" while no second has been counted and
 * "scanning" afterwards; because _timecount keeps each value for 1 s, t3 sees 6 on two ticks and
 * acts on the first.
 */
public static String  _timer3_tick() throws Exception{
if (mostCurrent._imgtxtresult.getVisible()) { 
mostCurrent._imgtxtresult.setVisible(false);
 }else {
mostCurrent._imgtxtresult.setVisible(true);
 };
if (_timecount<=0) { 
mostCurrent._imgtxtresult.setBitmap(mostCurrent._lblputfinger.getObject());
 }else {
mostCurrent._imgtxtresult.setBitmap(mostCurrent._lblscanning.getObject());
if (_timecount==_timerstop) { 
_halfsecondcount = 0;
_timecount = 0;
// Stopping t2 and t3 ends this scan; t1 keeps counting until release, but no result can follow
// until a new press restarts t3.
_t2.setEnabled(false);
_t3.setEnabled(false);
_mediaplayer.Stop();
// The shown weight is a random integer from Common.Rnd with bounds 35 and 100.
int _weight = Common.Rnd(35,100);
mostCurrent._imgtxtresult.setVisible(false);
mostCurrent._lblresult.setTextSize(36);
mostCurrent._lblresult.setVisible(true);
mostCurrent._lblresult.setText(BA.NumberToString(_weight)+" Kg");
// Starts the 200 ms result blink and shows the description with the same text.
_resulttimer.setEnabled(true);
_cancelvibrator();
if (!mostCurrent._descriptionpnl.getVisible()) { 
mostCurrent._descriptionpnl.setVisible(true);
 };
mostCurrent._lbldescription.setText("Test Completed!\nYou weight is : "+mostCurrent._lblresult.getText());
 };
 };
return "";
}
/**
 * Toggles the result every 200 ms; on the eighth tick, about 1.6 s in, it stops visible and the
 * counter resets for the next result.
 */
public static String  _timerblinkresult_tick() throws Exception{
if (!mostCurrent._lblresult.getVisible()) { 
mostCurrent._lblresult.setVisible(true);
 }else {
mostCurrent._lblresult.setVisible(false);
 };
_timercnt = _timercnt+1;
if (_timercnt==_blinkmax) { 
_resulttimer.setEnabled(false);
mostCurrent._lblresult.setVisible(true);
_timercnt = 0;
 };
// The bell is reloaded and played on every tick, including the last one.
_mediaplayer.Load(File.getDirAssets(),"bell.mp3");
_mediaplayer.setLooping(false);
_mediaplayer.Play();
return "";
}
public static String  _timerscannerblink_tick() throws Exception{
// The string compare on _currentsc_bg decides which bitmap goes in next, alternating every 500 ms.
if (_currentsc_bg.equals("scanner.png")) { 
mostCurrent._pnlscanner.SetBackgroundImage(mostCurrent._scannerimg2.getObject());
_currentsc_bg = "scanner1.png";
 }else {
mostCurrent._pnlscanner.SetBackgroundImage(mostCurrent._scannerimg.getObject());
_currentsc_bg = "scanner.png";
 };
return "";
}
// Vibrates with the pattern {_on, _off}, repeating from index 0.
public static String  _vibratepattern(long _on,long _off) throws Exception{
Reflection _reflectall = new Reflection();
// Obtains the Vibrator from the context by name, the same way _cancelvibrator does.
_reflectall.Target = _reflectall.GetContext(processBA);
_reflectall.Target = _reflectall.RunMethod2("getSystemService","vibrator","java.lang.String");
// "[J" is the JVM name of long[], so the overload taking a long[] pattern and an int repeat index
// is chosen.
_reflectall.RunMethod4("vibrate",new Object[]{new long[]{_on,_off},0},new String[]{"[J","java.lang.int"});
return "";
}
}
