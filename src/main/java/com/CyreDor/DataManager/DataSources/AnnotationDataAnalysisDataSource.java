package com.CyreDor.DataManager.DataSources;

import android.content.Context;

/**
 * Managing the Annotation Data Analysis database transaction. The annotation data sources take it
 * as a constructor argument; so far it is only opened and closed.
 */
public class AnnotationDataAnalysisDataSource extends DataSource {

	public AnnotationDataAnalysisDataSource(Context context) {
		super(context);
	}

	public void dbOpen() {
		open();
	}

	public void dbClose() {
		close();
	}
}
