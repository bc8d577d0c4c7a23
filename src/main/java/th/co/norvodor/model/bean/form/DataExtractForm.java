/*
 * Extends DataExtractBean, overriding both writingAgent accessors so they use this class's own
 * field, even when called through a DataExtractBean reference.
 */
package th.co.norvodor.model.bean.form;

import java.io.Serializable;

import th.co.norvodor.model.bean.DataExtractBean;

public class DataExtractForm extends DataExtractBean implements Serializable {

	private String writingAgent;

	@Override
	public String getWritingAgent() {
		return writingAgent;
	}

	@Override
	public void setWritingAgent(String writingAgent) {
		this.writingAgent = writingAgent;
	}
}
