/*
 * Builds animated icon views and exposes them through seven inner wrapper objects, one for each
 * kind of icon. Each wrapper keeps one view in its field v. Create builds the view from
 * ba.context, writes the colours and widths into it and restarts it; the other methods then read
 * or change that view, so Create must run first. The animator getters wrap the view's current
 * ValueAnimator in a new Amir_Animation. The four listener methods attach a listener to any View
 * and forward each event to BA.raiseEvent under the lowercased event name.
 */
package ir.sylavio.iconanim;

import android.view.MotionEvent;
import android.view.View;

import anywheresoftware.b4a.BA;

import moe.codeest.enviews.ENDownloadView;
import moe.codeest.enviews.ENLoadingView;
import moe.codeest.enviews.ENPlayView;
import moe.codeest.enviews.ENRefreshView;
import moe.codeest.enviews.ENScrollView;
import moe.codeest.enviews.ENSearchView;
import moe.codeest.enviews.ENVolumeView;

@BA.Author("SampleDeveloper")
@BA.ShortName("Amir_IconView")
@BA.Version(1.0f)
public class Amir_IconView {
	Download myDownload;
	Loading myLoading;
	/**
	 * Only the wrapper objects are built here. Each wrapper's view stays null until its own Create
	 * runs, so before that getView returns null and any other call on a wrapper throws
	 * NullPointerException.
	 */
	public Amir_IconView(){
		myDownload=new Download();
		myLoading=new Loading();
		myPlay=new Play();
		myRefresh=new Refresh();
		mySwitch=new Switch();
		mySearch=new Search();
		myVolume=new Volume();
	}

	public static String About(){
		return "SampleDeveloper";
	}
	
	/**
	 * Each getter returns the wrapper made in the constructor, so repeated calls share state.
	 * Calling Create again on a wrapper replaces its view, and a view obtained earlier through
	 * getView stays the old one.
	 */
	public Download getDownloadView(){
	     return myDownload;
	}
	public void OnClickListener(View v,BA ba,final String EventName){
		// The name is lowercased with BA.cul once, when the listener is set, and that same string
		// is raised on every click with the clicked view as sender.
		final String Event=EventName.toLowerCase(BA.cul);
		v.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View p1) {
				ba.raiseEvent(p1, Event);
			}
		});
	}
	public void OnLongClickListener(View v,BA ba,final String EventName){
		final String Event=EventName.toLowerCase(BA.cul);
		v.setOnLongClickListener(new View.OnLongClickListener() {
			@Override
			public boolean onLongClick(View p1) {
				ba.raiseEvent(p1, Event);
				// Returning false leaves the long press unconsumed, so the view may still handle a
				// normal click when the finger lifts.
				return false;
			}
		});
	}
	public void OnTouchListener(View v,BA ba,final String EventName){
		final String Event=EventName.toLowerCase(BA.cul);
		v.setOnTouchListener(new View.OnTouchListener() {
			@Override
			public boolean onTouch(View p1, MotionEvent p2) {
				// Passes the MotionEvent action code and the touch x and y, relative to the view,
				// as the event arguments.
				ba.raiseEvent(p1, Event,p2.getAction(),p2.getX(),p2.getY());
				// Returning false lets the view's own touch handling still run after the event is
				// raised.
				return false;
			}
		});
	}
	public void OnFocusChangeListener(View v,BA ba,final String EventName){
		final String Event=EventName.toLowerCase(BA.cul);
		v.setOnFocusChangeListener(new View.OnFocusChangeListener() {
			@Override
			public void onFocusChange(View p1, boolean p2) {
				// The boolean is true when the view gains focus and false when it loses it.
				ba.raiseEvent(p1, Event, p2);
			}
		});
	}
	
	
	public Loading getLoadingView(){
        return myLoading;
	}
	Play myPlay;
	public Play getPlayView(){
        return myPlay;
	}
	
	Refresh myRefresh;
	public Refresh getRefreshView(){
        return myRefresh;
	}
	Switch mySwitch;
	public Switch getSwitchView(){
        return mySwitch;
	}
    Search mySearch;
    public Search getSearchView(){
        return mySearch;
    }
    Volume myVolume;
    public Volume getVolumeView(){
        return myVolume;
    }

    public class Volume {
	ENVolumeView v;
	/**
	 * Each call makes a new wrapper around the animator the view holds at that moment. If the view
	 * later assigns a different animator to that field, an older wrapper keeps controlling the old
	 * one.
	 */
	public Amir_Animation getopenVolumeValueAnimator(){
    	    Amir_Animation a=new Amir_Animation();
    	    a.Initialize(v.openVolumeValueAnimator);
    	    return a;
	}
	public Amir_Animation getcloseVolumeValueAnimator(){
    	    Amir_Animation a=new Amir_Animation();
    	    a.Initialize(v.closeVolumeValueAnimator);
    	    return a;
	}
	public View getView() {
    	   return v;
	}
	/**
	 * The getters and setters here read and write the view's public fields directly; none of the
	 * setters calls restart.
	 */
	public int getLineColor(){
     	return v.DEFAULT_LINE_COLOR;
    	}
    
    	public int getBgLineColor(){
    	    return v.DEFAULT_BG_LINE_COLOR;
    	}
    
    	public int getLineWidth() {
    	    return v.DEFAULT_LINE_WIDTH;
    	}
    
    	public int getBgLineWidth() {
    	    return v.DEFAULT_BG_LINE_WIDTH;
    	}
    	public void setLineColor(int a){
    	    v.DEFAULT_LINE_COLOR=a;
    	}
    	public void setLineWidth(int a){
    	    v.DEFAULT_LINE_WIDTH=a;
    	}
 	public void setBgLineColor(int a){
    	    v.DEFAULT_BG_LINE_COLOR=a;
    	}
 	public void setBgLineWidth(int a){
    	    v.DEFAULT_BG_LINE_WIDTH=a;
    	}
 	public void Restart(){
 	  v.restart();
 	}
    	/**
    	 * All four fields are written before restart, so the restart begins from the given colours
    	 * and widths.
    	 */
    	public void Create(BA ba,int linecolor,int linewidth,int Bg_line_Color,int Bg_line_width){
    		v=new ENVolumeView(ba.context);
    		v.DEFAULT_BG_LINE_COLOR=Bg_line_Color;
    		v.DEFAULT_BG_LINE_WIDTH=Bg_line_width;
    		v.DEFAULT_LINE_COLOR=linecolor;
    		v.DEFAULT_LINE_WIDTH=linewidth;
    		v.restart();
    	}
    	public void setVolumeValue(int vl){
    		v.updateVolumeValue(vl);
    	}
    	public void closeVolume(int length){
    		v.closeVolume(length);
    	}
    	public void openVolume(int vl){
    		v.openVolume(vl);
    	}
    	/**
    	 * These read the view's fields as they are at call time. getState returns a float, so
    	 * STATE_VOLUME reads back as 1.0f.
    	 */
    	public float getFraction(){
    	  return v.mFraction;
    	}
    	public int getVolumeValue(){
    	  return v.mVolumeValue;
    	}
    	public float getState(){
    	  return v.mCurrentState;
    	}
    	public float getPathLength(){
    	  return v.mPathLength;
    	}
    	/**
    	 * The value is written straight into the field and the view is then restarted. Any float
    	 * is stored, not only the three state constants.
    	 */
    	public void setState(float s){
    		v.mCurrentState=s;
    		v.restart();
    	}
    	/**
    	 * Unlike setState, this writes the path length without restarting the view.
    	 */
    	public void setPathLength(float length){
    	v.mPathLength=length;
    	}
    	public void setVibration(boolean a){
 		// true starts the vibration and false stops it; this wrapper has no getter for that flag.
 		if(a)v.startVibration();
 		else v.stopVibration();
 	    }
    	public void VolumeValue2(int a,int b){
    		v.updateVolumeValue2(a, b);
    	}
    	public Amir_Animation getVibrationValueAnimator(){
    	    Amir_Animation a=new Amir_Animation();
    	    a.Initialize(v.vibrateAnim);
    	    return a;
    	}
    	 /**
    	   * 初始状态
    	   */
    	  public static final int STATE_SILENT = 0;
    	  /**
    	   * 音量状态
    	   */
    	  public static final int STATE_VOLUME = 1;
    	  /**
    	   * 震动状态
    	   */
    	  public static final int STATE_VIBRATE = 2;

    }
    
    
    
    public class Search {

	ENSearchView v;
	
	public View getView() {
	  return v;
    	}
	
	public int getArcColro(){
	 	return v.getArcColro();
	}
	public void setArcColro(int a){
	  	v.setArcColro(a);
	}
	public void Restart(){
		 v.Restart();
	}
	/**
	 * The colour, width and arccolor are all set before Restart, so the first run uses them.
	 */
	public void Create(BA ba,int linecolor,int linewidth,int arccolor){
		v=new ENSearchView(ba.context);
		v.DEFAULT_LINE_COLOR=linecolor;
		v.DEFAULT_LINE_WIDTH=linewidth;
		v.arccolor=arccolor;
		v.Restart();
	}
	public void setState(int a){
		 v.setState(a);
	}
	public int getState(){
		return v.getState();
	}
	public void setLineColor(int a){
		v.setLineColor(a);
	}
	public int getLineColor(){
		return v.getLineColor();
	}
	public void setLineWidth(int a){
		v.setLineWidth(a);
	}
	public int getLineWidth(){
		return v.getLineWidth();
	}
	public void setDotSize(int a){
		v.setDotSize(a);
	}
	public int getDotSize(){
		return v.getDotSize();
	}
	public void setDuration(int duration){
		v.setDuration(duration);
	}
	public int getDuration(){
	    return v.getDuration();
	}
	public boolean getisDotShowing(){
		return v.getisDotShowing();
	}
	/**
	 * The animator field is read only after start returns, so if start assigns a new animator, the
	 * wrapper gets the new one.
	 */
	public Amir_Animation Start(){
		v.start();
		return getValueAnimator();
	}
	public Amir_Animation getValueAnimator(){
    	   Amir_Animation a=new Amir_Animation();
    	   a.Initialize(v.getValueAnimator);
    	   return a;
	}
	
	
	public static final int STATE_SEARCHING = 0;
  /**
   * One past STATE_SEARCHING, so its value is 1.
   */
  public static final int STATE_WAIT = STATE_SEARCHING + 1;
  }
    
    
    
    
    
	public class Switch{
		ENScrollView v;
		public View getView() {
    	    	   return v;
		}
		public void Restart(boolean Selected){
	          	v.Restart(Selected); 	  	
		}	
		/**
		 * Colours go through the view's setters, while the two widths are written to fields.
		 * Restart(Selected) then draws the view in the chosen state.
		 */
		public void Create(BA ba,boolean Selected,int LineColor,int LineWidth,int bgLineColor,int bgLineWidth){
			v=new ENScrollView(ba.context);
			v.setLineColor(LineColor);
			v.setBgLineColor(bgLineColor);
	    		v.DEFAULT_LINE_WIDTH=LineWidth;
	    		v.DEFAULT_BG_LINE_WIDTH=bgLineWidth;
	    		v.Restart(Selected);
		}
		public int getLineColor(){
			return v.getLineColor();
		}

		public int getBgLineColor(){
			return v.getBgLineColor();
		}

		public int getLineWidth(){
			return v.getLineWidth();
		}
		public int getDuration(){
			return v.getDuration();
		}
		public int getViewTranslationX(){
			return v.getViewTranslationX();
		}
		public int getBgLineWidth(){
			return v.getBgLineWidth();
		}
		public void setLineColor(int a){
			v.setLineColor(a);
		}
		public void setBgLineColor(int a){
			v.setBgLineColor(a);
		}
		public void setLineWidth(int a){
			v.setLineWidth(a);
		}
		public void setBgLineWidth(int a){
			v.setBgLineWidth(a);
		}
		public boolean getSelected(){
			return  v.isSelected();
		}
		public void setSelected(boolean s){
			// true calls select and false calls unSelect; getSelected reads the state back through
			// isSelected.
			if(s)v.select();
			else v.unSelect();
		}
		public Amir_Animation getValueAnimator(){
			Amir_Animation a=new Amir_Animation();
			a.Initialize(v.ValueAnimators);
			return a;
		}
		public void setDuration(int d){
			v.setDuration(d);
		}
	}
    
    
    public class Refresh{
      ENRefreshView v;
      public View getView() {
   	    return v;
      }
      public void Restart(){
        v.Restart(); 	  	
      }	
      /**
       * Both fields are set before Restart, so the first drawing uses the given colour and width.
       */
      public void Create(BA ba,int LineColor,int LineWidth){
    	v=new ENRefreshView(ba.context);
    	v.DEFAULT_LINE_COLOR=LineColor;
    	v.DEFAULT_LINE_WIDTH=LineWidth;
    	v.Restart();
      }
      public int getLineColor(){
		return v.DEFAULT_LINE_COLOR;
		}
      public int getLineWidth(){
			return v.DEFAULT_LINE_WIDTH;
	  }
      public int getDuration(){
    	     return v.getDuration();
	  }
      /**
       * Only writes the field; unlike Create, no restart is done here.
       */
      public void setLineColor(int a){
		v.DEFAULT_LINE_COLOR=a;
		}
      public void setLineWidth(int a){
		v.DEFAULT_LINE_WIDTH=a;
	}
      public void startRefresh(){
        v.startRefresh();
      }
      public Amir_Animation getValueAnimator(){
	   Amir_Animation a=new Amir_Animation();
	   a.Initialize(v.valueAnimator);
	    return a;
	 }
      public void setDuration(int d){
    	v.setDuration(d);
	}
    }
    
    public class Play{
	ENPlayView v;
	public View getView() {
    	   return v;
	}
	public void Restart(){
	    v.Restart(); 	  	
	}	
	/**
	 * As in the other wrappers, all four fields are written first and Restart comes last.
	 */
	public void Create(BA ba,int LineColor,int LineWidth,int bgColor,int bgWidth){
		v=new ENPlayView(ba.context);
		v.DEFAULT_LINE_COLOR=LineColor;
		v.DEFAULT_BG_LINE_WIDTH=bgWidth;
		v.DEFAULT_BG_LINE_COLOR=bgColor;
		v.DEFAULT_LINE_WIDTH=LineWidth;
		v.Restart();
	}
	public int getLineColor(){
	 	return v.DEFAULT_LINE_COLOR;
	}
	public int getLineWidth(){
		return v.DEFAULT_LINE_WIDTH;
	}
	public int getDuration(){
		return v.getDuration();
	}
	public int getBgLineColor(){
		return v.DEFAULT_BG_LINE_COLOR;
	}
	public int getBgLineWidth(){
		return v.DEFAULT_BG_LINE_WIDTH;
	}
	public void setBgLineColor(int a){
		v.DEFAULT_BG_LINE_COLOR=a;
	}
	public void setBgLineWidth(int a){
		v.DEFAULT_BG_LINE_WIDTH=a;
	}
	public void setLineColor(int a){
	    	v.DEFAULT_LINE_COLOR=a;
	}
	public void setLineWidth(int a){
	   	v.DEFAULT_LINE_WIDTH=a;
	}
	/**
	 * These are plain instance ints, not constants, and setState compares only against STATE_PLAY.
	 */
	public int STATE_PLAY=0;
	public int STATE_PAUSE=1;
	public int getState(){
		return v.getCurrentState();
	}
	public void setState(int s){
	     	// Only 0 (STATE_PLAY) plays; any other value, for example 1 or 7, calls pause.
	     	if(s==STATE_PLAY)v.play();
	    	else v.pause();
	}
	public Amir_Animation getValueAnimator(){
	   Amir_Animation a=new Amir_Animation();
	   a.Initialize(v.valueAnimator);
 	   return a;
    	}
	public void setDuration(int d){
	    v.setDuration(d);
	}
    }
    
    public class Loading {
	ENLoadingView v;
	/**
	 * Instance ints as in Play; setState compares only against STATE_SHOW.
	 */
	public int STATE_SHOW=0;
	public int STATE_HIDE=1;
        public View getView() {
	    return v;
        }
        public float getMoveSpeed(){
	    return v.getMoveSpeed();
        }
        public int getRippeSpeed(){
            return v.getRippeSpeed();
        }
        public void setMoveSpeed(float speed){
            v.setMoveSpeed(speed);
        }
        public void setRippeSpeed(int s){
            v.setRippeSpeed(s);
        }
        public void Restart(){
	   v.Restart();
        }
        /**
         * The three colours are written into the view's fields before Restart, so the restarted
         * view starts from them.
         */
        public void Create(BA ba,int PaintColor,int BeerColor,int BubbleColor){
	    v=new ENLoadingView(ba.context);
	    v.PaintColor=PaintColor;
	    v.BeerColor=BeerColor;
	    v.BubbleColor=BubbleColor;
	    v.Restart();
        }
        public int getBubbleColor(){
	    return v.BubbleColor;
        }
        public int getPaintColor(){
	    return v.PaintColor;
        }
        public int getBeerColor(){
	    return v.BeerColor;
        }
        public void setBubbleColor(int color){
	    v.BubbleColor=color;
        }
        public void setPaintColor(int color){
	    v.PaintColor=color;
        }
        public void setBeerColor(int color){
	    v.BeerColor=color;
        }
        public int getState(){
	     return v.getCurrentState();
        }
        public void setState(int state){
	     // 0 (STATE_SHOW) shows the view, and any other value hides it, so both 1 and -1 hide.
	     if(state==STATE_SHOW)v.show();
	     else v.hide();
        }
        public void Stop(){
        v.Stop();
        
        }
    }
    public class Download{
	ENDownloadView v;
	public View getView() {
    	   return v;
	}
	
	/**
	 * Reads mTextSize, which setTextSize sets to the same value as DEFAULT_TEXT_SIZE.
	 */
	public int getTextSize(){
	  return v.mTextSize;
	}
	public int getRippeSpeed(){
            return v.DEFAULT_RIPPLE_SPEED;
        }
	/**
	 * Writes the size into both fields, so the default size and the current size hold the same
	 * value.
	 */
	public void setTextSize(int a){
	  v.DEFAULT_TEXT_SIZE=a;
	  v.mTextSize=a;
	}
	public void setRippeSpeed(int s){
            v.DEFAULT_RIPPLE_SPEED=s;
        }
	public void Restart(){
	   v.Restart();
	}
	/**
	 * The text size goes through setTextSize so that both size fields are set. All values are
	 * written before Restart.
	 */
	public void Create(BA ba,int linecolor,int linewidth,int Bg_line_Color,int Bg_line_width,int TextColor,int TextSize){
		v=new ENDownloadView(ba.context);
		v.DEFAULT_BG_LINE_COLOR=Bg_line_Color;
		v.DEFAULT_BG_LINE_WIDTH=Bg_line_width;
		v.DEFAULT_LINE_COLOR=linecolor;
		v.DEFAULT_LINE_WIDTH=linewidth;
		v.DEFAULT_TEXT_COLOR=TextColor;
		setTextSize(TextSize);
		v.Restart();
	}
	public int getLineColor(){
 	return v.DEFAULT_LINE_COLOR;
	}
	public int getTextColor(){
 	return v.DEFAULT_TEXT_COLOR;
	}
	public int getLineWidth(){
 	    return v.DEFAULT_LINE_WIDTH;
	}
    
	public int getBgLineColor(){
 	    return v.DEFAULT_BG_LINE_COLOR;
	}
    
	public int getBgLineWidth(){
 	    return v.DEFAULT_BG_LINE_WIDTH;
	}
	public void setLineColor(int a){
 	    v.DEFAULT_LINE_COLOR=a;
	}
	public void setTextColor(int a){
 	    v.DEFAULT_TEXT_COLOR=a;
	}
	public void setLineWidth(int a){
 	    v.DEFAULT_LINE_WIDTH=a;
	}
	public void setBgLineWidth(int a){
 	    v.DEFAULT_BG_LINE_WIDTH=a;
	}
	public void setBgLineColor(int a){
 	    v.DEFAULT_BG_LINE_COLOR=a;
	}
	/**
	 * Four int constants numbered 0 to 3. Nothing in this wrapper checks them against what
	 * getState returns.
	 */
	public static final int STATE_PRE=0;
	public static final int STATE_DOWNLOADING=1;
	public static final int STATE_END=2;
	public static final int STATE_RESET=3;
	public int getState(){
		return v.getCurrentState();
	}
	public void Start(){
     	 v.start();
	}
	public int getStartDuration(){
		return v.getStartDuration();
	}
	public void setStartDuration(int d){
		v.setStartDuration(d);
	}
	public int getResetDuration(){
	 	return v.getResetDuration();
	}
	public void setResetDuration(int d){
	    	v.setResetDuration(d);
	}
	public int getEndDuration(){
		return v.getEndDuration();
	}
	public void setEndDuration(int d){
	    	v.setEndDuration(d);
	}
	public void downloadAnim(){
	    	v.downloadAnim();
	}
	public void endAnim(){
	    	v.endAnim();
	}
	public void reset(){
	    	v.reset();
	}
	/**
	 * Exposes each DownloadUnit value, including NONE, as a field so it can be passed to
	 * setDownloadConfig.
	 */
	public ENDownloadView.DownloadUnit UNIT_GB=ENDownloadView.DownloadUnit.GB;
	public ENDownloadView.DownloadUnit UNIT_B=ENDownloadView.DownloadUnit.B;
	public ENDownloadView.DownloadUnit UNIT_KB=ENDownloadView.DownloadUnit.KB;
	public ENDownloadView.DownloadUnit UNIT_MB=ENDownloadView.DownloadUnit.MB;
	public ENDownloadView.DownloadUnit UNIT_NONE=ENDownloadView.DownloadUnit.NONE;
	/**
	 * Forwards the progress, file size and unit unchanged. No range check on progress or size is
	 * made here.
	 */
	public void setDownloadConfig(int progress,double fileSize,ENDownloadView.DownloadUnit unit){
	    	v.setDownloadConfig(progress, fileSize, unit);
	}
	public Amir_Animation getValueAnimator(){
    	    Amir_Animation a=new Amir_Animation();
    	    a.Initialize(v.anima);
    	    return a;
	}
     }

}
