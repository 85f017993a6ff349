package MelnoVio;

import javax.microedition.rms.RecordStore;
import javax.microedition.rms.RecordStoreException;

/** Text kept under a key in the record store of that name, so that it lasts from run to run. */
final class Storage {

	/** The text last written under key, or "" when nothing is stored. */
	static String read(String key) {
		try {
			RecordStore store = RecordStore.openRecordStore(key, true);
			String value = store.getNumRecords() == 0 ? "" : new String(store.getRecord(1));
			store.closeRecordStore();
			return value;
		} catch (RecordStoreException ex) {
			ex.printStackTrace();
			return "";
		}
	}

	static void write(String key, String value) {
		try {
			RecordStore store = RecordStore.openRecordStore(key, true);
			byte[] data = value.getBytes();
			if (store.getNumRecords() == 0) {
				store.addRecord(data, 0, data.length);
			} else {
				store.setRecord(1, data, 0, data.length);
			}
			store.closeRecordStore();
		} catch (RecordStoreException ex) {
			ex.printStackTrace();
		}
	}
}
