package telraro.com.ergsticksdk.device.model.device;

/**
 * Two models are equal only when name, address and type all match.
 */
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
        if (!(obj instanceof RowerDeviceModel))
        {
            return false;
        }
        RowerDeviceModel other = (RowerDeviceModel) obj;
        // Throws NullPointerException if this model has a null name, address or type; hashCode is
        // not overridden to match.
        return name.equals(other.name) && address.equals(other.address) && type.equals(other.type);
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
