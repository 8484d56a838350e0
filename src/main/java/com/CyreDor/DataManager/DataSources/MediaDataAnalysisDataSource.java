package com.CyreDor.DataManager.DataSources;

import android.content.Context;

/**
 * Managing the Media Data Analysis database transaction. The media data sources take it as a
 * constructor argument; so far it is only opened and closed.
 */
public class MediaDataAnalysisDataSource extends DataSource {

	public MediaDataAnalysisDataSource(Context context) {
		super(context);
	}
}
