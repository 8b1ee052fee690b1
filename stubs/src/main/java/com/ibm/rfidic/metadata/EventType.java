// Stand-in for the platform's metadata (com.ibm.rfidic.metadata): a plain event type.
package com.ibm.rfidic.metadata;

public class EventType implements IEventType
{
    private final String name;

    public EventType(String name)
    {
        this.name = name;
    }

    @Override
    public String toString()
    {
        return name;
    }
}
