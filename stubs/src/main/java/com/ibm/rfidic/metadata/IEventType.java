// Stand-in for the platform's metadata (com.ibm.rfidic.metadata).
package com.ibm.rfidic.metadata;

/**
 * An EPCIS event type, such as ObjectEvent.
 */
public interface IEventType
{
}
