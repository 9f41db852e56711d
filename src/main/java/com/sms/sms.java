/*
 * Runs paid purchases one at a time. Each open method records the kind in Shop_state, and for
 * plane unlock or upgrade the plane index in PID. It then sets the static IS_OpenShop lock and
 * calls doPay, which maps these to a code and reflectively calls MainActivity.pay. The result
 * returns through smsOK, which grants the item, or smsCancel. Both clear the lock for any kind an
 * open method sets; until then every open call is ignored.
 */
package com.sms;

import RMS.MyRms;

import com.dorverel.feiji.MyGdxGame;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.math.Rectangle;
import com.lee.planegame.data.GamePlayData;
import com.lee.planegame.game.GamePlay;
import com.lee.planegame.music.MyMusic;
import com.me.gdxgame.menu.Menu;
import com.me.gdxgame.nowload.NowLoading;
import com.me.gdxgame.restmenu.RestMenu;

import java.lang.reflect.Method;

public class sms
{
	public static final int SHOP_JIHUO=0;   //激活游戏
	public static final int SHOP_OneLife=1;	//复活函
	public static final int SHOP_Boom=2;	//核弹
	public static final int SHOP_ShengJi=3; //升级子弹
	public static final int SHOP_PlaneUnLock=4; //飞机解锁
	/**
	 * Static, so the lock holds across instances; it is cleared only in smsOK and smsCancel.
	 */
	public static  boolean IS_OpenShop=false;
	private Rectangle rect_no;
	private Rectangle rect_yes;
	/**
	 * Stays -1 until the first open call; afterwards it keeps the last purchase kind, which smsOK
	 * and smsCancel branch on.
	 */
	private int Shop_state=-1;
	private boolean isSend=false;
	public static boolean[] is_AllFire=new boolean[4]; 
	/**
	 * Plane index shared by unlock and upgrade; doPay maps only 1, 2 and 3 to codes.
	 */
	private int PID=0;
	public static boolean is_jihuo=false;
	public sms()
	{
	}
	
	public void openJiHuo()//激活游戏
	{
		if(!IS_OpenShop)
		{
			IS_OpenShop=true;
			Shop_state=SHOP_JIHUO;
			sendSMS();
		}
	}
	public void openPlaneUnLock(int id) //解锁飞机
	{
		if(!IS_OpenShop)
		{
			Shop_state=SHOP_PlaneUnLock;
			IS_OpenShop=true;
			PID=id;
			sendSMS();
		}
	}
	
	public void openShengJi(int ID)  //升级
	{
		if(!IS_OpenShop)
		{
			PID=ID;
			Shop_state=SHOP_ShengJi;
			IS_OpenShop=true;
			sendSMS();
		}
	}
	public void OpenOneLife()   //复活函
	{
		if(!IS_OpenShop)
		{
			Shop_state=SHOP_OneLife;
			IS_OpenShop=true;
			sendSMS();
			System.out.println("购买复活");
		}
	}
	public void OpenBooM()  //炸弹
	{
		if(!IS_OpenShop)
		{
			Shop_state=SHOP_Boom;
			IS_OpenShop=true;
			sendSMS();
			System.out.println("购买核弹");
		}
	}

	public void draw(SpriteBatch spriteBatch) {

	}

	public void touch(float x, float y) {

	}
	
	private void sendSMS()
	{
		doPay();
	}
	
	   /**
	    * The argument is not read; the branch follows Shop_state. Cancelling activation moves on
	    * through NowLoading, unless GAME_state is 1, in which case setGameSCREEN is called
	    * directly.
	    */
	   public void smsCancel(int state)							//取消
		  {
			    if(Shop_state==SHOP_JIHUO)
			    {
			    	IS_OpenShop=false;
			    	if(MyGdxGame.GAME_state!=1)
			    	{
			    		NowLoading.NowLoadIng(1,0);
			    	}
			    	else
			    	{
			    		MyGdxGame.MGG.setGameSCREEN(1, 0);
			    	}
			    }
			    else if(Shop_state==SHOP_ShengJi)
			    {
			    	IS_OpenShop=false;
			    }
			    else if(Shop_state==SHOP_PlaneUnLock)
			    {
			    	IS_OpenShop=false;
			    }
			    else if(Shop_state==SHOP_OneLife)
			    {
			    	IS_OpenShop=false;
			    	// Declining revival still offers the leaderboard prompt whenever isNewScrow
			    	// returns something other than -1.
			    	No_OneLife();
			    }
			    else if(Shop_state==SHOP_Boom)
			    {
			    	IS_OpenShop=false;
			    }
			    isSend=false;
		  }
	   private void Buy_plane()   //购买飞机后处理内容
	   {
		   // PID still names the paid-for plane here, because the lock stopped any other open call
		   // from overwriting it.
		   GamePlayData.isPlaneUnLock[PID]=true;
		   RestMenu.restMenu.setAllFireVisible();   //改变选机界面状态
	   }
	   private void Buy_ShengJi()    //购买升级后处理内容
	   {
		   is_AllFire[PID]=true;
	   }
	   private void Buy_OneLife()   //购买复活后处理内容
	   {
		   MyGdxGame.MGG.gameplay.BuyFuHuo(); 
		   GamePlay.mActor.AllMax();
	   }
	   private void No_OneLife()  //不购买复活
	   {
		   if(GamePlayData.isNewScrow()!=-1)
   		{
			   MyGdxGame.MGG.askPH.OpenDialog(MyGdxGame.getGameStage(), "新纪录已产生,是否加入排行榜?");
   		} 
	   }
	   private void Buy_Boom()   //购买核弹后处理内容
	   {
		   GamePlay.mActor.AllMax();
	   }
	 
	   
	   /**
	    * Like smsCancel, this branches on Shop_state. Activation, upgrade and unlock are followed
	    * by a save; revival and bomb grants are not saved here.
	    */
	   public void smsOK(int state)           //购买成功
		  {
		    	if(Shop_state==SHOP_JIHUO)
			    {
		    		is_jihuo=true;
			    	IS_OpenShop=false;
			    	MyRms.rms.save();
			    	if(MyGdxGame.GAME_state==1)
			    	{
			    		Menu.menu.OpenNewGame();
	                    MyMusic.getMusic().playSound(6);
			    	}
			    	else
			    	{
			    		NowLoading.NowLoadIng(3, 0);
			    	}
			    }
		    	else if(Shop_state==SHOP_ShengJi)
			    {
			    	IS_OpenShop=false;
			    	Buy_ShengJi();
			    	MyRms.rms.save();
			    }
		    	else if(Shop_state==SHOP_PlaneUnLock)
			    {
		    		
		    		Buy_plane();
			    	IS_OpenShop=false;
			    	MyRms.rms.save();
			    }
		    	else if(Shop_state==SHOP_OneLife)
			    {
			    	Buy_OneLife();
			    	IS_OpenShop=false;
			    	
			    }
		    	else if(Shop_state==SHOP_Boom)
			    {
			    	Buy_Boom();
			    	IS_OpenShop=false;
			    }
		    	isSend=false;
		  }

    /**
     * Example: openShengJi(2) leaves Shop_state 3 and PID 2, giving code "008". Any other PID
     * leaves payCode at its initial value.
     */
    private void doPay() {
        String payCode = "";
        switch (Shop_state) {
            case SHOP_JIHUO:
                payCode = "001";
                break;
            case SHOP_OneLife:
                payCode = "002";
                break;
            case SHOP_Boom:
                payCode = "003";
                break;
            case SHOP_ShengJi:
                if (PID == 1) 
                	payCode = "007";
                else if (PID == 2) 
                	payCode = "008";
                else if (PID == 3) 
                	payCode = "009";
                break;
            case SHOP_PlaneUnLock:
                if (PID == 1) 
                	payCode = "004";
                else if (PID == 2) 
                	payCode = "005";
                else if (PID == 3) 
                	payCode = "006";
                break;
        }
        try {
            // The lookup throws unless MainActivity keeps a static method named pay that takes a
            // single String.
            Class<?> clazz = Class.forName("com.dorverel.feiji.MainActivity");
            Method method = clazz.getDeclaredMethod("pay",
                    new Class[] { String.class });
            method.invoke(null, payCode);
        } catch (Exception e) {
            e.printStackTrace();
            // Any reflection failure counts as a cancel, so IS_OpenShop is released; otherwise
            // every later open call would be ignored.
            MyGdxGame.sms.smsCancel(2);
        }
    }
}
