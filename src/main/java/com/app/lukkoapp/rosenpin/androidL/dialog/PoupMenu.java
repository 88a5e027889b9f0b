/*
 * Builds a WrapWidthAdapter from parallel arrays, pairing Names[i] with icon[i] in one ObjectItem
 * per index.
 */
package com.app.lukkoapp.rosenpin.androidL.dialog;

import android.content.Context;

import java.util.ArrayList;

public class PoupMenu{
	Context Mcontext;
	public PoupMenu(Context context) {
		this.Mcontext=context;
	}
	
	
	public WrapWidthAdapter settingMenu(String[]Names,int []icon){
		final ArrayList<ObjectItem> listItems = new ArrayList<ObjectItem>();
		// icon must be at least as long as Names or indexing throws; an empty Names gives an empty
		// adapter list.
		for(int i=0;i<Names.length;i++)
		listItems.add(new ObjectItem(icon[i], Names[i]));
		WrapWidthAdapter adapter = new WrapWidthAdapter(Mcontext, listItems);
		
		return adapter;
		
	}

	
	/**
	 * Inner, non-static class, so creating one needs a PoupMenu instance.
	 */
	public class ObjectItem {
	    public int iconId;
	    public String itemTittle;

	    public ObjectItem(int iconId,String itemTittle) {
	        this.iconId=iconId;
	        this.itemTittle=itemTittle;
	    }
	}

}
