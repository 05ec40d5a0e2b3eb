/*
 * Defines Jena Resource and Property constants for terms in the GML namespace, so RDF code can
 * name geometry classes such as Polygon and Point, and properties such as posList and exterior,
 * without retyping URIs. Each term is built with ResourceFactory, so it belongs to no model and
 * can be used with any. All members are static; nothing is instantiated and no state changes after
 * class loading.
 */
package org.belrarix.figis.wfs.vocabulary;

import com.hp.hpl.jena.rdf.model.Property;
import com.hp.hpl.jena.rdf.model.Resource;
import com.hp.hpl.jena.rdf.model.ResourceFactory;

/**
 * Vocabulary definitions for the GML namespace.
 */
public class GEOWL
{

  /**
   * Gives callers the namespace as a method call; the string returned is the same one held in NS.
   */
  public static String getURI()
  {
    // BASE_URI is a static final String set from a literal, so it is a compile-time constant and
    // is set before this method can run, even though it is declared further down.
    return BASE_URI;
  }
  
  /** <p>The namespace of the vocabulary as a string</p> */
  public static final String NS = "http://www.opengis.net/gml/";

  /**
   * Holds the same text as NS. Each term below spells out its full URI rather than building it
   * from either constant, so changing the namespace means editing NS, BASE_URI and every term.
   */
  public static final String BASE_URI = "http://www.opengis.net/gml/";
  
  /** <p>http://www.opengis.net/gml/Envelope</p> */
  public static final Resource Envelope = ResourceFactory.createResource("http://www.opengis.net/gml/Envelope");
  
  /** <p>A linestring.</p> */
  public static final Resource LineString = ResourceFactory.createResource("http://www.opengis.net/gml/LineString");
  
  /** <p>http://www.opengis.net/gml/LinearRing</p> */
  public static final Resource LinearRing = ResourceFactory.createResource("http://www.opengis.net/gml/LinearRing");
  
  /** <p>http://www.opengis.net/gml/Point</p> */
  public static final Resource Point = ResourceFactory.createResource("http://www.opengis.net/gml/Point");
  
  /** <p>http://www.opengis.net/gml/Polygon</p> */
  public static final Resource Polygon = ResourceFactory.createResource("http://www.opengis.net/gml/Polygon");
  
  /**<p> http://www.opengis.net/gml/_Feature</p>*/
  public static final Resource _Feature = ResourceFactory.createResource("http://www.opengis.net/gml/_Feature");
  
   /**<p> http://www.opengis.net/gml/_Geometry</p>*/
  public static final Resource _Geometry = ResourceFactory.createResource("http://www.opengis.net/gml/_Geometry");
  
   /**<p> http://www.opengis.net/gml/exterior</p>*/
  public static final Property exterior = ResourceFactory.createProperty("http://www.opengis.net/gml/exterior");
  
   /**<p> http://www.opengis.net/gml/featurename</p>*/
  public static final Property featurename = ResourceFactory.createProperty("http://www.opengis.net/gml/featurename");
  
   /**<p> http://www.opengis.net/gml/featuretypetag</p>*/
  public static final Property featuretypetag = ResourceFactory.createProperty("http://www.opengis.net/gml/featuretypetag");
  
   /**<p> http://www.opengis.net/gml/lowerCorner</p>*/
  public static final Property lowerCorner = ResourceFactory.createProperty("http://www.opengis.net/gml/lowerCorner");
  
  /**<p>http://www.opengis.net/gml/pos</p>*/
  public static final Property pos = ResourceFactory.createProperty("http://www.opengis.net/gml/pos");
  
  /**<p>http://www.opengis.net/gml/posList</p>*/
  public static final Property posList = ResourceFactory.createProperty("http://www.opengis.net/gml/posList");
 
  /**<p>http://www.opengis.net/gml/relationshiptag</p>*/
  public static final Property relationshiptag = ResourceFactory.createProperty("http://www.opengis.net/gml/relationshiptag");
  
  /**<p>http://www.opengis.net/gml/upperCorner</p>*/
  public static final Property upperCorner = ResourceFactory.createProperty("http://www.opengis.net/gml/upperCorner");

}
