/*
 * Maps one DATA_EVENT_LOG row as a JPA entity holding an event's type, its date and a dismiss
 * flag.
 */
package th.co.norvodor.model.bean;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;

/**
 * @see <code>DATA_EVENT_LOG</code>
 */
@Entity
@Table(name = "DATA_EVENT_LOG")
public class DataEventLogBean implements Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * No generator is declared, so the caller must set dataEventLogId before persisting.
	 */
	@Id
	@Column(name = "DATA_EVENT_LOG_ID")
	private BigDecimal dataEventLogId;

	@Column(name = "EVENT_TYPE")
	private String eventType;

	@Column(name = "EVENT_DATE")
	private Date eventDate;

	/**
	 * dismissFlag is an Integer, so it reads back as null, not 0, when the column is empty.
	 */
	@Column(name = "DISMISS_FLAG")
	private Integer dismissFlag;

	public BigDecimal getDataEventLogId() {
		return dataEventLogId;
	}

	public void setDataEventLogId(BigDecimal dataEventLogId) {
		this.dataEventLogId = dataEventLogId;
	}

	public String getEventType() {
		return eventType;
	}

	public void setEventType(String eventType) {
		this.eventType = eventType;
	}

	public Date getEventDate() {
		return eventDate;
	}

	public void setEventDate(Date eventDate) {
		this.eventDate = eventDate;
	}

	public Integer getDismissFlag() {
		return dismissFlag;
	}

	public void setDismissFlag(Integer dismissFlag) {
		this.dismissFlag = dismissFlag;
	}
}
