/*
 * Holds a device's name, address and type, which the constructor sets and no setter changes, and
 * behaves as a value. equals and hashCode both use all three fields, so instances with equal
 * fields collapse to one entry in hash sets and map keys.
 */
package telraro.com.ergsticksdk.device.model.device;

import java.util.Objects;

public class RowerDeviceModel
{
    private String name;
    private String address;
    private EDeviceType type;

    public RowerDeviceModel(String name, String address, EDeviceType type)
    {
        this.name = name;
        this.address = address;
        this.type = type;
    }

    public String getName()
    {
        return name;
    }

    public String getAddress()
    {
        return address;
    }

    public EDeviceType getType()
    {
        return type;
    }

    @Override
    public boolean equals(Object obj)
    {
        // instanceof is false for null and for unrelated classes, so both return false here; a
        // subclass instance still passes this check.
        if (!(obj instanceof RowerDeviceModel))
        {
            return false;
        }
        RowerDeviceModel other = (RowerDeviceModel) obj;
        // Null name, address or type matches only null; hashCode is overridden to match.
        return Objects.equals(name, other.name) && Objects.equals(address, other.address) && Objects.equals(type, other.type);
    }

    @Override
    public int hashCode()
    {
        return Objects.hash(name, address, type);
    }

    @Override
    public String toString()
    {
        return "RowerDeviceModel{" +
                "name='" + name + '\'' +
                ", address='" + address + '\'' +
                ", type=" + type +
                '}';
    }
}
