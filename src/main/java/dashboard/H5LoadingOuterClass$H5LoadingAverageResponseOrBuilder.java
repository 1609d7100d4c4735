package dashboard;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

import java.util.List;

/**
 * Read access shared by the message and its Builder, so code can read either one without building.
 * getNameBytes returns the name as UTF-8.
 */
public interface H5LoadingOuterClass$H5LoadingAverageResponseOrBuilder extends
		// @@protoc_insertion_point(interface_extends:H5LoadingAverageResponse)
		MessageLiteOrBuilder {

	/**
	 * <code>string name = 1;</code>
	 */
	String getName();
	/**
	 * <code>string name = 1;</code>
	 */
	ByteString
	getNameBytes();

	/**
	 * <code>repeated H5LoadingDelay delay = 2;</code>
	 */
	List<H5LoadingOuterClass$H5LoadingDelay>
	getDelayList();
	/**
	 * <code>repeated H5LoadingDelay delay = 2;</code>
	 */
	H5LoadingOuterClass$H5LoadingDelay getDelay(int index);
	/**
	 * <code>repeated H5LoadingDelay delay = 2;</code>
	 */
	int getDelayCount();
}
