package com.belvinia.geomatic.views.warnings;

import java.util.ArrayList;
import java.util.List;

import com.belvinia.geomatic.cache.Logger;

public final class WarningManager
{
	private List<Warning> warnings;
	
	public WarningManager()
	{
		// initialize warnings list
		warnings = new ArrayList<Warning>();
	}
	
	public final void addWarning(int id)
	{	
		Logger.Debug("adding warning: " + id);
		// create warning
		Warning w = new Warning(this, id);
		// An id is added at most once. A later add with an id already present is ignored, so the
		// first instance is kept.
		if (findWarning(id) == null)
		{
			warnings.add(w);
		}
	}
	
	public final void clearWarnings()
	{
		warnings.clear();
	}
	
	public final void disableWarningNotification(int id)
	{
		// disable warning notification
		setWarningNotification(id, false);
	}
	
	public final void enableWarningNotification(int id)
	{
		// enable warning notification
		setWarningNotification(id, true);
	}
	
	private void setWarningNotification(int id, boolean notifiable)
	{
		Warning w = findWarning(id);
		if (w != null) w.setNotifiable(notifiable);
	}
	
	/** The warning with this id, wherever it stands in the list; null when there is none. */
	private Warning findWarning(int id)
	{
		for (int i=0; i<warnings.size(); i++) {
			if (warnings.get(i).getID() == id) return warnings.get(i);
		}
		return null;
	}
	
	/**
	 * Each call reads the flag from preferences again, so the result reflects the persisted state.
	 */
	public final List<Warning> getNotifiableWarnings()
	{
		List<Warning> notifiable = new ArrayList<Warning>();
		for (int i=0; i<warnings.size(); i++)
		{
			// create new list from notifiable warnings
			Warning w = warnings.get(i);
			if (w.getNotifiable()) notifiable.add(w);
		}
		return notifiable;
	}
}
