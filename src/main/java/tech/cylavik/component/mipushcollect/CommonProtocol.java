package tech.cylavik.component.mipushcollect;

// A simple protocol declare for common scene
public class CommonProtocol {
}
